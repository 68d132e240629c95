/*
 * Holds the header text for index_inset_item rows and creates bindings for that layout. setText is
 * implemented by IndexInsetItemBindingImpl, which stores the string, marks bit 0x1, notifies
 * property 24 and requests a rebind; the TextView is updated only when the pending executeBindings
 * runs. The inflate overloads end in DataBindingUtil.inflate with the layout id, taking
 * DataBindingUtil's default component when none is passed.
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

/**
 * Binding for R.layout.index_inset_item: a section header row holding one index letter or group
 * key.
 */
public abstract class IndexInsetItemBinding extends ViewDataBinding {

    /**
     * Null until setText runs.
     */
    @Bindable
    protected String mText;

    /**
     * IndexInsetItemBindingImpl passes 0, so no observable field is tracked and text changes reach
     * the view only through setText.
     */
    protected IndexInsetItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Null is accepted; the view then shows no text.
     */
    public abstract void setText(@Nullable String text);

    /**
     * Reports the stored string, which can be ahead of the view until the scheduled rebind runs.
     */
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static IndexInsetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexInsetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IndexInsetItemBinding>inflate(inflater, R.layout.index_inset_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexInsetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexInsetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<IndexInsetItemBinding>inflate(inflater, R.layout.index_inset_item, null, false, bindingComponent);
    }

    public static IndexInsetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated index_inset_item layout.
     */
    public static IndexInsetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks ViewDataBinding to bind the view with the index_inset_item layout id and casts the
        // result.
        return (IndexInsetItemBinding) bind(bindingComponent, view, R.layout.index_inset_item);
    }
}
