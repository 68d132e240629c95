/*
 * Gives typed access to the main_act layout's tab strip and view pager. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.main_act, using the default DataBindingComponent
 * when none is passed. bind wraps a view tree that is already inflated. The casts rely on
 * DataBindingUtil returning the binding class that belongs to main_act.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;

public abstract class MainActBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * localFieldCount is how many observable fields the subclass watches. The views arrive already
     * looked up, so callers never need findViewById for them.
     */
    protected MainActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,TabLayout tabLayout
        ,ViewPager viewPager
) {
        super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
}
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainActBinding)DataBindingUtil.inflate(inflater, R.layout.main_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // container.
        return (MainActBinding)DataBindingUtil.inflate(inflater, R.layout.main_act, null, false, bindingComponent);
    }
    public static MainActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from main_act, and the layout id tells the base class
        // which binding to build.
        return (MainActBinding)bind(bindingComponent, view, R.layout.main_act);
    }
}
