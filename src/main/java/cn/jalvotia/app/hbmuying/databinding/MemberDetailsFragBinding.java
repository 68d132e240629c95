/*
 * Defines the binding contract for the member_details_frag layout: three bindable variables (a
 * MemberDetailsViewModel, a MemberInfoViewModel and a presenter), the included member details
 * view, a RecyclerView and a SwipeRefreshLayout. The getters return the stored fields directly.
 * The setters are abstract, so the concrete binding can set its dirty flags and request a rebind.
 * Every static inflate and bind method goes through DataBindingUtil with
 * R.layout.member_details_frag and casts the result to this type.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class MemberDetailsFragBinding extends android.databinding.ViewDataBinding {
    /**
     * These fields change only through the abstract setters. The subclass reads them directly
     * while binding and when handling taps.
     */
    @Bindable
    protected cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel mMemberDetailsViewModel;
    @Bindable
    protected cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel mMemberInfoViewModel;
    @Bindable
    protected cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter mPresenter;
    @NonNull
    public final MemberDetailsViewBinding memberDetailsView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;

    protected MemberDetailsFragBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , MemberDetailsViewBinding memberDetailsView
            , android.support.v7.widget.RecyclerView recyclerView
            , android.support.v4.widget.SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.memberDetailsView = memberDetailsView;
        // Registers the included binding as a child of this one, so the child's rebinds are
        // handled through this binding.
        setContainedBinding(this.memberDetailsView);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPresenter(@Nullable cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter presenter);

    @Nullable
    public cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel getMemberDetailsViewModel() {
        return mMemberDetailsViewModel;
    }

    public abstract void setMemberDetailsViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.MemberDetailsViewModel viewModel);

    @Nullable
    public cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel getMemberInfoViewModel() {
        return mMemberInfoViewModel;
    }

    public abstract void setMemberInfoViewModel(@Nullable cn.jalvotia.app.hbmuying.viewmodel.MemberInfoViewModel viewModel);

    @Nullable
    public cn.jalvotia.app.hbmuying.member.details.MemberDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static MemberDetailsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberDetailsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (MemberDetailsFragBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.member_details_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MemberDetailsFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberDetailsFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (MemberDetailsFragBinding) android.databinding.DataBindingUtil.inflate(inflater, cn.jalvotia.app.hbmuying.R.layout.member_details_frag, null, false, bindingComponent);
    }

    public static MemberDetailsFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MemberDetailsFragBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The view must come from member_details_frag for
        // the cast to hold.
        return (MemberDetailsFragBinding) bind(bindingComponent, view, cn.jalvotia.app.hbmuying.R.layout.member_details_frag);
    }
}
