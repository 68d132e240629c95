/*
 * Declares the loading bar and message views of the network_state_item layout, a slot for a
 * RetryAction handler, and static factories that inflate or bind that layout. A subclass
 * implements setHandler so that the new handler is stored and a rebind is scheduled. getHandler
 * returns the stored value, which is null until set. Overloads without a binding component pass
 * DataBindingUtil's default one to the fuller overloads.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class NetworkStateItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v4.widget.ContentLoadingProgressBar loadingBar;
    @NonNull
    public final android.widget.TextView messageText;
    // variables
    @Bindable
    protected cn.jalvotia.app.hbmuying.base.NetworkStateViewHolder.RetryAction mHandler;


    /**
     * Both views arrive already located in the inflated tree. localFieldCount is the number of
     * observables the subclass watches.
     */
    protected NetworkStateItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.widget.ContentLoadingProgressBar loadingBar
        , android.widget.TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingBar = loadingBar;
        this.messageText = messageText;
    }
    /**
     * Implementations store the handler that a tap on the item will invoke.
     */
    public abstract void setHandler(@Nullable cn.jalvotia.app.hbmuying.base.NetworkStateViewHolder.RetryAction Handler);
    @Nullable
    public cn.jalvotia.app.hbmuying.base.NetworkStateViewHolder.RetryAction getHandler() {
        return mHandler;
    }
    @NonNull
    public static NetworkStateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkStateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to root.
        return (NetworkStateItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.network_state_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NetworkStateItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NetworkStateItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent; the caller must attach the root view itself.
        return (NetworkStateItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.network_state_item, null, false, bindingComponent);
    }
    public static NetworkStateItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NetworkStateItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from network_state_item instead of inflating a new one.
        return (NetworkStateItemBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.network_state_item);
    }
}
