/*
 * Declares the goods and click-handler state of one goods row in a consumption record, plus the
 * ways to create or attach its binding. Subclasses implement setGoods and setHandler, which fill
 * mGoods and mHandler, and the getters here read those fields back. The inflate overloads load
 * consumption_record_item_body through DataBindingUtil, with the default component when none is
 * given, and the bind overloads wrap a root that is already inflated. Each returns this abstract
 * type, so callers set the row's state only through the two setters.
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
import cn.jalvotia.app.hbmuying.bean.GoodsBean;
import cn.jalvotia.app.hbmuying.member.consumption.ConsumptionClickHandler;

/**
 * Binding for R.layout.consumption_record_item_body, one goods row of a consumption record. A tap
 * on the row goes to the handler with the row's goods.
 */
public abstract class ConsumptionRecordItemBodyBinding extends ViewDataBinding {

    /**
     * Both are null until their setters run.
     */
    @Bindable
    protected GoodsBean mGoods;
    /**
     * ConsumptionRecordItemBodyBindingImpl reads this at tap time, so a null handler makes taps do
     * nothing.
     */
    @Bindable
    protected ConsumptionClickHandler mHandler;

    /**
     * localFieldCount goes to the base class, which sizes its observed-field slots from it.
     */
    protected ConsumptionRecordItemBodyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * In ConsumptionRecordItemBodyBindingImpl, null goods still clear the texts but leave the
     * status label untouched.
     */
    public abstract void setGoods(@Nullable GoodsBean goods);

    @Nullable
    public GoodsBean getGoods() {
        return mGoods;
    }

    /**
     * In ConsumptionRecordItemBodyBindingImpl, this affects only later taps and redraws no view.
     */
    public abstract void setHandler(@Nullable ConsumptionClickHandler handler);

    @Nullable
    public ConsumptionClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ConsumptionRecordItemBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionRecordItemBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil return the subclass built for it.
        return DataBindingUtil.<ConsumptionRecordItemBodyBinding>inflate(inflater, R.layout.consumption_record_item_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConsumptionRecordItemBodyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionRecordItemBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<ConsumptionRecordItemBodyBinding>inflate(inflater, R.layout.consumption_record_item_body, null, false, bindingComponent);
    }

    public static ConsumptionRecordItemBodyBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated consumption_record_item_body layout.
     */
    public static ConsumptionRecordItemBodyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of consumption_record_item_body.
        return (ConsumptionRecordItemBodyBinding) bind(bindingComponent, view, R.layout.consumption_record_item_body);
    }
}
