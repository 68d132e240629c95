/*
 * Holds the letter and the listener for one index_item cell and creates bindings for that layout.
 * Both values are stored by setters that the concrete binding implements; the getters only read
 * the fields back. The inflate overloads end in DataBindingUtil.inflate with the layout id, taking
 * DataBindingUtil's default component when none is passed, and bind wraps a view already inflated
 * from index_item.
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
import cn.jalvotia.app.hbmuying.member.members.IndexClickListener;

/**
 * Binding for R.layout.index_item: one letter of an index bar. A tap passes the letter to the
 * member listener.
 */
public abstract class IndexItemBinding extends ViewDataBinding {

    /**
     * Both are null until their setters run.
     */
    @Bindable
    protected String mText;
    @Bindable
    protected IndexClickListener mMember;

    /**
     * localFieldCount is the number of observable fields the concrete binding watches.
     */
    protected IndexItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Abstract: the concrete binding decides how the letter reaches the view.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setMember(@Nullable IndexClickListener member);

    @Nullable
    public IndexClickListener getMember() {
        return mMember;
    }

    @NonNull
    public static IndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false the parent only supplies layout parameters and the view is not
        // added to it.
        return DataBindingUtil.<IndexItemBinding>inflate(inflater, R.layout.index_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which is null when none has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root is not attached.
        return DataBindingUtil.<IndexItemBinding>inflate(inflater, R.layout.index_item, null, false, bindingComponent);
    }

    public static IndexItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated index_item layout.
     */
    public static IndexItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Asks ViewDataBinding to bind the view with the index_item layout id and casts the result
        // to this type.
        return (IndexItemBinding) bind(bindingComponent, view, R.layout.index_item);
    }
}
