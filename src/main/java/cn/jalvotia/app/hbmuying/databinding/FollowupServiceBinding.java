/*
 * Abstract binding for the follow-up service screen layout, exposing its content frame, search bar
 * and toolbar plus one view-model variable whose setter a subclass supplies. Static inflate and
 * bind helpers go through DataBindingUtil with the followup_service_act layout and use the default
 * binding component when none is passed.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel;

public abstract class FollowupServiceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView searchBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel.
     */
    @Bindable
    protected FollowupServiceViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass may register. The views
     * arrive already resolved from the layout.
     */
    protected FollowupServiceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout contentFrame, TextView searchBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FollowupServiceViewModel viewModel);

    @Nullable
    public FollowupServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FollowupServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowupServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceBinding) DataBindingUtil.inflate(inflater,
                R.layout.followup_service_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FollowupServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view tree.
     */
    @NonNull
    public static FollowupServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceBinding) DataBindingUtil.inflate(inflater, R.layout.followup_service_act, null, false,
                bindingComponent);
    }

    public static FollowupServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from the followup_service_act layout.
     */
    public static FollowupServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupServiceBinding) bind(bindingComponent, view, R.layout.followup_service_act);
    }
}
