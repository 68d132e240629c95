/*
 * Abstract base for bindings of the member_item layout, exposing its ten views as public final
 * fields and holding three bindable values: the selected flag, the MemberBean and the
 * MemberItemListener presenter. A subclass finds the views, passes them to the constructor and
 * implements the three setters, which must store the value, mark it dirty and request a rebind.
 * The getters return the fields as last set. The static inflate and bind helpers load or wrap
 * R.layout.member_item and cast the result.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.member.members.MemberItemListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberItemBinding extends ViewDataBinding {

    /**
     * False until setSelected runs; MemberItemCheckBinding also writes it back from the check box
     * through setSelected.
     */
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected MemberBean mMember;
    /**
     * Receives the row's click and check callbacks; MemberItemCheckBinding skips those callbacks
     * while it is null.
     */
    @Bindable
    protected MemberItemListener mPresenter;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView avatarFrame;
    @NonNull
    public final TextView debtView;
    @NonNull
    public final TextView reserveBalanceView;
    @NonNull
    public final TextView storeTimesView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView mobileView;
    @NonNull
    public final TextView realNameView;
    @NonNull
    public final CircleImageView avatarView;

    /**
     * The views arrive already found and cast by the subclass; localFieldCount is how many
     * observables the subclass registers, zero in MemberItemCheckBinding.
     */
    protected MemberItemBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, Barrier barrier,
            CheckBox checkBox,
            ImageView avatarFrame,
            TextView debtView,
            TextView reserveBalanceView,
            TextView storeTimesView,
            LinearLayout contentLayout,
            TextView mobileView,
            TextView realNameView,
            CircleImageView avatarView) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.checkBox = checkBox;
        this.avatarFrame = avatarFrame;
        this.debtView = debtView;
        this.reserveBalanceView = reserveBalanceView;
        this.storeTimesView = storeTimesView;
        this.contentLayout = contentLayout;
        this.mobileView = mobileView;
        this.realNameView = realNameView;
        this.avatarView = avatarView;
    }

    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }


    public abstract void setMember(@Nullable MemberBean member);

    @Nullable
    public MemberBean getMember() {
        return mMember;
    }


    public abstract void setPresenter(@Nullable MemberItemListener presenter);

    @Nullable
    public MemberItemListener getPresenter() {
        return mPresenter;
    }


    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (MemberItemBinding) DataBindingUtil
                .inflate(inflater, R.layout.member_item, root,
                        attachToRoot,
                        component);
    }


    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
        return (MemberItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.member_item, null, false, component);
    }


    public static MemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Wraps an already inflated view, which should be the root of a member_item layout for the
        // cast to hold.
        return (MemberItemBinding) bind(component, view,
                R.layout.member_item);
    }
}
