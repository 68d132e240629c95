/*
 * Holds the text view and the two bindable variables of the add_tag_frag layout, and provides
 * static factories that inflate that layout or bind a view already built from it. Subclasses
 * implement the tag id and view model setters. The getters here only return the stored fields, so
 * a value read back is whatever the last setter call stored, or null before any call.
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
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.viewmodel.AddMemberTagViewModel;

public abstract class AddTagFragBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagText;

    /**
     * Stored by the subclass setter and may be null, so callers of getTagId must handle null.
     */
    @Bindable
    protected Integer mTagId;
    @Bindable
    protected AddMemberTagViewModel mViewModel;

    protected AddTagFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tagText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tagText = tagText;
    }
    public abstract void setTagId(@Nullable Integer tagId);

    @Nullable
    public Integer getTagId() {
        return mTagId;
    }

    public abstract void setViewModel(@Nullable AddMemberTagViewModel viewModel);

    @Nullable
    public AddMemberTagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddTagFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddTagFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the inflated layout is add_tag_frag; when attachToRoot is true
        // the inflated view is also added to root.
        return (AddTagFragBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.add_tag_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddTagFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddTagFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (AddTagFragBinding)DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.add_tag_frag, null, false, bindingComponent);
    }
    public static AddTagFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from add_tag_frag instead of inflating a new one.
     */
    public static AddTagFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AddTagFragBinding)bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.add_tag_frag);
    }
}
