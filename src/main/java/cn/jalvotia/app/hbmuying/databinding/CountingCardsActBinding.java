/*
 * Declares the binding for the counting-cards screen layout, exposing its content frame and
 * toolbar and carrying no bindable values. The static factories inflate or bind
 * counting_cards_act, falling back to the default binding component when none is supplied.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class CountingCardsActBinding extends ViewDataBinding {

    /**
     * Assigned once from the subclass's bindings array, like toolbar.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbar;

    /**
     * localFieldCount is the number of observed fields; the concrete binding passes zero.
     */
    protected CountingCardsActBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.FrameLayout contentFrame, android.support.v7.widget.Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CountingCardsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountingCardsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CountingCardsActBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.counting_cards_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CountingCardsActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountingCardsActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and does not attach the result.
        return (CountingCardsActBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.counting_cards_act, null, false, bindingComponent);
    }
    public static CountingCardsActBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CountingCardsActBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from counting_cards_act; the cast
        // assumes that layout.
        return (CountingCardsActBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.counting_cards_act);
    }
}
