/*
 * Gives typed access to the marketing_frag layout's RecyclerView and its StatusLayout container.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.marketing_frag, using the
 * default DataBindingComponent unless one is passed. bind wraps a view tree that was already
 * inflated from that layout. The casts rely on DataBindingUtil returning the binding class that
 * belongs to marketing_frag.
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

public abstract class MarketingFragBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusLayout statusLayout;
    /**
     * The views arrive already looked up from the inflated tree, and localFieldCount is the number
     * of observable fields the subclass watches.
     */
    protected MarketingFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,RecyclerView recyclerView
        ,StatusLayout statusLayout
) {
        super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
}
    @NonNull
    public static MarketingFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketingFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MarketingFragBinding)DataBindingUtil.inflate(inflater, R.layout.marketing_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MarketingFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MarketingFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // container.
        return (MarketingFragBinding)DataBindingUtil.inflate(inflater, R.layout.marketing_frag, null, false, bindingComponent);
    }
    public static MarketingFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MarketingFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated marketing_frag view, and the layout id selects which binding
        // the base class builds.
        return (MarketingFragBinding)bind(bindingComponent, view, R.layout.marketing_frag);
    }
}
