/*
 * Abstract binding for the follow-up service list fragment layout, holding its RecyclerView,
 * SmartRefreshLayout and StatusLayout, with no bindable variables. Its static helpers inflate or
 * bind the followup_service_frag layout through DataBindingUtil and use the default binding
 * component when none is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FollowupServiceFragBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * The views are resolved before this constructor runs and are stored as final public fields.
     */
    protected FollowupServiceFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static FollowupServiceFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowupServiceFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceFragBinding) DataBindingUtil.inflate(inflater,
                R.layout.followup_service_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FollowupServiceFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching; the caller adds the returned root.
     */
    @NonNull
    public static FollowupServiceFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceFragBinding) DataBindingUtil.inflate(inflater, R.layout.followup_service_frag, null, false,
                bindingComponent);
    }

    public static FollowupServiceFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for a view inflated from followup_service_frag.
     */
    public static FollowupServiceFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceFragBinding) bind(bindingComponent, view, R.layout.followup_service_frag);
    }
}
