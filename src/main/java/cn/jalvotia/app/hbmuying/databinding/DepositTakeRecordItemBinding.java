/*
 * Exposes the views of one deposit_take_record_item row and the single DepositTakeRecordBean it
 * displays. The row has a goods image and name, plus operate-time, take-count and remaining-count
 * text views laid out against a constraint barrier. The inflate overloads build a fresh row and
 * bind attaches to an existing one, all through DataBindingUtil with the same layout id. The bean
 * is assigned through the abstract setter, whose implementation marks the row dirty so the views
 * are refreshed from the bean's getters on the next pass.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;

import android.databinding.Bindable;

public abstract class DepositTakeRecordItemBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView goodsNameView;

    @NonNull
    public final ImageView goodsImageView;

    @NonNull
    public final TextView operateTimeView;

    @NonNull
    public final TextView remainCountView;

    @NonNull
    public final TextView takeCountView;

    /**
     * Null until setDepositTakeRecordBean runs. A null bean still produces a bind pass, with null
     * name, image and time and zero counts.
     */
    @Bindable
    protected DepositTakeRecordBean depositTakeRecordBean;

    /**
     * The views arrive in the order the subclass casts them out of its bindings array. The barrier
     * is kept as a field even though no value is bound to it.
     */
    protected DepositTakeRecordItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Barrier barrier, TextView goodsNameView, ImageView goodsImageView
        , TextView operateTimeView, TextView remainCountView, TextView takeCountView) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.goodsNameView = goodsNameView;
        this.goodsImageView = goodsImageView;
        this.operateTimeView = operateTimeView;
        this.remainCountView = remainCountView;
        this.takeCountView = takeCountView;
    }

    public abstract void setDepositTakeRecordBean(@Nullable DepositTakeRecordBean depositTakeRecordBean);

    @Nullable
    public DepositTakeRecordBean getDepositTakeRecordBean() {
        return depositTakeRecordBean;
    }

    @NonNull
    public static DepositTakeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so image and text adapters come from the globally set
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositTakeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot true adds the row to it. Passing false only uses the
        // parent for layout parameters.
        return DataBindingUtil.<DepositTakeRecordItemBinding>inflate(inflater, R.layout.deposit_take_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DepositTakeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositTakeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the row comes back detached and the caller places it.
        return DataBindingUtil.<DepositTakeRecordItemBinding>inflate(inflater, R.layout.deposit_take_record_item, null, false, bindingComponent);
    }

    public static DepositTakeRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DepositTakeRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a tree inflated from deposit_take_record_item, since the
        // lookup is keyed by that layout id.
        return (DepositTakeRecordItemBinding)bind(bindingComponent, view, R.layout.deposit_take_record_item);
    }
}
