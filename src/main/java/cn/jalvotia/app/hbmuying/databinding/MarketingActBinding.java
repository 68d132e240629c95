/*
 * Gives typed access to the marketing_act layout's content FrameLayout and toolbar. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.marketing_act, filling in the default
 * DataBindingComponent when none is given. bind wraps a view tree that was already inflated from
 * that layout. Each result is cast to this class, which relies on DataBindingUtil returning the
 * binding mapped to marketing_act.
 */
package cn.jalvotia.app.hbmuying.databinding;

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

import cn.jalvotia.app.hbmuying.R;

public abstract class MarketingActBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The two views arrive already looked up from the inflated tree, and localFieldCount says how
     * many observable fields the subclass watches.
     */
    protected MarketingActBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,FrameLayout frameLayout
        ,Toolbar toolbar
) {
        super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
}
    @NonNull
    public static MarketingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketingActBinding)DataBindingUtil.inflate(inflater, R.layout.marketing_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarketingActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // container.
        return (MarketingActBinding)DataBindingUtil.inflate(inflater, R.layout.marketing_act, null, false, bindingComponent);
    }
    public static MarketingActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MarketingActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated marketing_act view, and the layout id tells the base class
        // which binding to build.
        return (MarketingActBinding)bind(bindingComponent, view, R.layout.marketing_act);
    }
}
