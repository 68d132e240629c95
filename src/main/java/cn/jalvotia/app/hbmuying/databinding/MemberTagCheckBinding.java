/*
 * Base binding for the member_tag_item_2 layout, a row holding a check box and a label. It exposes
 * both views and three bindable values: a checked flag, the tag shown and a selection handler.
 * Getters return the stored fields, while the abstract setters are left to a subclass that turns
 * them into view updates. Static inflate and bind overloads create or attach the layout, using the
 * default DataBindingComponent when none is given.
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
import android.widget.CheckBox;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.tag.set.TagSelectionHandler;

public abstract class MemberTagCheckBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView label;

    @Bindable
    protected boolean mChecked;
    @Bindable
    protected MemberTagBean mMemberTag;
    @Bindable
    protected TagSelectionHandler mTagSelection;

    protected MemberTagCheckBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
            , TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setMemberTag(@Nullable MemberTagBean MemberTag);

    @Nullable
    public MemberTagBean getMemberTag() {
        return mMemberTag;
    }

    public abstract void setChecked(boolean Checked);

    public boolean getChecked() {
        return mChecked;
    }

    public abstract void setTagSelection(@Nullable TagSelectionHandler TagSelection);

    @Nullable
    public TagSelectionHandler getTagSelection() {
        return mTagSelection;
    }

    @NonNull
    public static MemberTagCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberTagCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag straight through to DataBindingUtil.
        return (MemberTagCheckBinding) DataBindingUtil.<MemberTagCheckBinding>inflate(inflater, R.layout.member_tag_item_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberTagCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberTagCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, leaving placement to the caller.
        return (MemberTagCheckBinding) DataBindingUtil.<MemberTagCheckBinding>inflate(inflater, R.layout.member_tag_item_2, null, false, bindingComponent);
    }

    public static MemberTagCheckBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static MemberTagCheckBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Binds to an already inflated root instead of creating one.
        return (MemberTagCheckBinding) bind(bindingComponent, root, R.layout.member_tag_item_2);
    }
}
