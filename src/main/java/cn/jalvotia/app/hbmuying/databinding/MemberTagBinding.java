/*
 * Base binding for the member_tag_item layout, holding one bindable text value that a subclass
 * writes to the view. Its static factories either inflate the layout or attach to an existing
 * root. Overloads without a component fall back to the default DataBindingComponent.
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

public abstract class MemberTagBinding extends ViewDataBinding {

    @Bindable
    protected String mText;

    protected MemberTagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static MemberTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed through, so the caller decides whether the new
        // root joins that parent now.
        return (MemberTagBinding) DataBindingUtil.<MemberTagBinding>inflate(inflater, R.layout.member_tag_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (MemberTagBinding) DataBindingUtil.<MemberTagBinding>inflate(inflater, R.layout.member_tag_item, null, false, bindingComponent);
    }

    public static MemberTagBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static MemberTagBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view that already exists rather than inflating a new one.
        return (MemberTagBinding) bind(bindingComponent, root, R.layout.member_tag_item);
    }
}
