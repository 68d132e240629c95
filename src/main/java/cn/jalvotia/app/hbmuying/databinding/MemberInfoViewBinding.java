/*
 * Abstract base for bindings of the member_info_view layout: it holds the bindable bean and leaves
 * setBean to the concrete binding, which must store the bean, mark it dirty and request a rebind.
 * The static inflate and bind helpers all end in DataBindingUtil or ViewDataBinding with that
 * layout id, using the default binding component unless one is passed, and cast the result to this
 * type.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;

public abstract class MemberInfoViewBinding extends ViewDataBinding {

    /**
     * Read by subclasses in executeBindings; getBean returns it as last set, null until the first
     * setBean.
     */
    @Bindable
    protected MemberDetailsBean mBean;

    protected MemberInfoViewBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBean(@Nullable MemberDetailsBean bean);

    @Nullable
    public MemberDetailsBean getBean() {
        return mBean;
    }


    @NonNull
    public static MemberInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() is null unless the app has set a default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (MemberInfoViewBinding) DataBindingUtil
                .inflate(inflater, R.layout.member_info_view, root,
                        attachToRoot,
                        component);
    }


    @NonNull
    public static MemberInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (MemberInfoViewBinding) DataBindingUtil.inflate(inflater,
                R.layout.member_info_view, null, false, component);
    }


    public static MemberInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberInfoViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps a view that is already inflated; it should be the root of a member_info_view
        // layout for the cast to hold.
        return (MemberInfoViewBinding) bind(component, view,
                R.layout.member_info_view);
    }
}
