/*
 * Declares the binding for the counting-cards list fragment layout, exposing its recycler list and
 * the status layout at its root, with no bindable values. The static factories inflate or bind
 * counting_cards_frag, using the default binding component when none is given.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.base.view.StatusLayout;

public abstract class CountingCardsFragBinding extends ViewDataBinding {

    /**
     * Found by the id counting_cards_list in the concrete binding.
     */
    @NonNull
    public final RecyclerView cardsList;
    /**
     * This is the layout's root view itself, so the concrete binding keeps no separate root field.
     */
    @NonNull
    public final StatusLayout statusLayout;

    /**
     * Both views come from the subclass's bindings array; localFieldCount is zero there.
     */
    protected CountingCardsFragBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.support.v7.widget.RecyclerView cardsList, cn.jalvotia.app.hbmuying.base.view.StatusLayout statusLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardsList = cardsList;
        this.statusLayout = statusLayout;
    }

    @NonNull
    public static CountingCardsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the global default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountingCardsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CountingCardsFragBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.counting_cards_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CountingCardsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountingCardsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so no parent layout params are applied.
        return (CountingCardsFragBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.counting_cards_frag, null, false, bindingComponent);
    }
    public static CountingCardsFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CountingCardsFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for an existing counting_cards_frag view; the cast assumes that
        // layout.
        return (CountingCardsFragBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.counting_cards_frag);
    }
}
