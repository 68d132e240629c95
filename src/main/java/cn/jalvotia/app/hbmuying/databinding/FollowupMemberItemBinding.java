/*
 * Declares the binding for the followup_member_item layout. It holds seven view references, among
 * them a constraint Barrier, two image views (one a CircleImageView), three TextViews and the
 * ConstraintLayout. It also has two bindable variables: a FollowupMemberBean and a
 * FollowupMemberHandler presenter. Setting either variable is left abstract for a subclass, and
 * the getters return the last stored value or null. Every static inflate and bind overload passes
 * the followup_member_item layout id to DataBindingUtil and casts the result to this type.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.followup.FollowupMemberHandler;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FollowupMemberItemBinding extends ViewDataBinding {
    /**
     * The member shown in the row, stored by the subclass's setMember. It is null until set.
     */
    @Bindable
    protected FollowupMemberBean member;
    /**
     * Handler object for the row. It is null until setPresenter is called.
     */
    @Bindable
    protected FollowupMemberHandler presenter;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView nameText;
    /**
     * The ConstraintLayout is exposed as a public field alongside the other views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView titleText;

    /**
     * All seven views are supplied by the subclass after mapping and are annotated as never null.
     */
    protected FollowupMemberItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Barrier barrier, ImageView avatarImage, TextView ageText, TextView nameText, ConstraintLayout rootLayout, CircleImageView avatar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.avatarImage = avatarImage;
        this.ageText = ageText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.titleText = titleText;
    }

    /**
     * Implementations must store the member and request a rebind. Null is accepted.
     */
    public abstract void setMember(@Nullable FollowupMemberBean member);

    @Nullable
    public FollowupMemberBean getMember() {
        return member;
    }

    /**
     * Implementations must store the handler and request a rebind. Null is accepted.
     */
    public abstract void setPresenter(@Nullable FollowupMemberHandler presenter);

    @Nullable
    public FollowupMemberHandler getPresenter() {
        return presenter;
    }

    @NonNull
    public static FollowupMemberItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root only provides layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static FollowupMemberItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupMemberItemBinding) DataBindingUtil.inflate(inflater, R.layout.followup_member_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FollowupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, so the caller adds the root view itself.
     */
    @NonNull
    public static FollowupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupMemberItemBinding) DataBindingUtil.inflate(inflater, R.layout.followup_member_item, null, false, bindingComponent);
    }

    public static FollowupMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from followup_member_item instead of inflating a new one.
     */
    public static FollowupMemberItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FollowupMemberItemBinding) bind(bindingComponent, view, R.layout.followup_member_item);
    }
}
