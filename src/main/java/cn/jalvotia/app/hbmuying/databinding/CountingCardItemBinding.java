/*
 * Declares the binding for a counting-card row: one bindable card bean and eight views, seven of
 * them text views and one a divider. The subclass supplies setCountingCard so it can mark the row
 * dirty and rebind, while getCountingCard only returns the stored bean. The static factories
 * inflate or bind the counting_card_item layout, taking the default binding component when none is
 * passed.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.bean.CountingCardBean;

public abstract class CountingCardItemBinding extends ViewDataBinding {

    /**
     * Set only through setCountingCard; null is allowed and clears the four bound texts on the
     * next rebind.
     */
    @Bindable
    protected CountingCardBean countingCard;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView expireTimeText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView remainingTimesText;
    /**
     * titleText, valueText, countText and divider are handed to this class, but the concrete
     * binding sets no data on them.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;

    /**
     * Views arrive in the order the subclass picks them from its bindings array; localFieldCount
     * is zero there because the bean is not observed.
     */
    protected CountingCardItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView nameText, android.widget.TextView expireTimeText, android.widget.TextView goodsNameText, android.widget.TextView remainingTimesText, android.widget.TextView titleText, android.widget.TextView valueText, android.widget.TextView countText, android.view.View divider) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.expireTimeText = expireTimeText;
        this.goodsNameText = goodsNameText;
        this.remainingTimesText = remainingTimesText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.countText = countText;
        this.divider = divider;
    }

    public abstract void setCountingCard(@Nullable CountingCardBean countingCard);

    @Nullable
    public CountingCardBean getCountingCard() {
        return countingCard;
    }

    @NonNull
    public static CountingCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the global default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountingCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CountingCardItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.counting_card_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CountingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CountingCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Parent-less form: nothing is attached and no parent layout params apply.
        return (CountingCardItemBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.counting_card_item, null, false, bindingComponent);
    }
    public static CountingCardItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CountingCardItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from counting_card_item.
        return (CountingCardItemBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.counting_card_item);
    }
}
