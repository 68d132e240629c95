/*
 * Abstract binding for the learn_frag layout. It exposes the tab layout, title text, toolbar and
 * view pager as typed fields, and holds a bindable LearnViewModel. A subclass implements
 * setViewModel; getViewModel returns the stored field. Each static inflate or bind overload
 * without a component fills in DataBindingUtil's default component and forwards to the overload
 * that passes the learn_frag layout id to DataBindingUtil.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.LearnViewModel;

public abstract class LearnFragBinding extends android.databinding.ViewDataBinding {


    /**
     * Views are final and supplied by the subclass constructor, so they are fixed once the binding
     * exists.
     */
    @NonNull
    public final android.support.design.widget.TabLayout informationTabs;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Bindable
    protected LearnViewModel mViewModel;

    /**
     * Stores the four views in the order given; localFieldCount goes to ViewDataBinding.
     */
    protected LearnFragBinding(android.databinding.DataBindingComponent bindingComponent,
                               android.view.View root_, int localFieldCount,
                               android.support.design.widget.TabLayout informationTabs,
                               android.widget.TextView titleView,
                               android.support.v7.widget.Toolbar toolbar,
                               android.support.v4.view.ViewPager viewPager) {
        super(bindingComponent, root_, localFieldCount);
        this.informationTabs = informationTabs;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Abstract; how a new view model reaches the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable LearnViewModel ViewModel);

    /**
     * Returns the stored field, which is null until a view model has been set.
     */
    @Nullable
    public LearnViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static LearnFragBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LearnFragBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LearnFragBinding>inflate(inflater, R.layout.learn_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LearnFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent; the caller must attach the returned root.
     */
    @NonNull
    public static LearnFragBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LearnFragBinding>inflate(inflater, R.layout.learn_frag, null, false, bindingComponent);
    }

    public static LearnFragBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of a learn_frag layout.
     */
    public static LearnFragBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LearnFragBinding) bind(bindingComponent, view, R.layout.learn_frag);
    }

}
