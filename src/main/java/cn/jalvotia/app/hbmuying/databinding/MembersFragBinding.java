/*
 * Base binding for the members_frag layout. It exposes a refresh layout, a view animator, a
 * members list, a filter list, a count label, a load-more button and an empty layout with its
 * text. It also stores two bindable view models, one for members and one for filter conditions,
 * whose setters are left to a subclass. Getters return whatever was last stored. Static inflate
 * and bind overloads create or attach the layout, defaulting to the default DataBindingComponent.
 */
package cn.jalvotia.app.hbmuying.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class MembersFragBinding extends ViewDataBinding {

    @Bindable
    protected MembersViewModel mMembersViewModel;
    @Bindable
    protected FilterConditionsViewModel mFilterViewModel;
    @NonNull
    public final TextView countText;
    @NonNull
    public final Button loadMoreButton;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final RecyclerView membersList;
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewAnimator viewAnimator;
    @NonNull
    public final TextView emptyText;

    protected MembersFragBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView countText
            , Button loadMoreButton
            , RelativeLayout emptyLayout
            , RecyclerView membersList
            , RecyclerView filterList
            , SmartRefreshLayout refreshLayout
            , ViewAnimator viewAnimator
            , TextView emptyText) {
        // The subclass must pass the views in this parameter order, since each one is assigned to
        // the field in the matching position.
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
        this.loadMoreButton = loadMoreButton;
        this.emptyLayout = emptyLayout;
        this.membersList = membersList;
        this.filterList = filterList;
        this.refreshLayout = refreshLayout;
        this.viewAnimator = viewAnimator;
        this.emptyText = emptyText;
    }

    public abstract void setMembersViewModel(@Nullable MembersViewModel MembersViewModel);

    @Nullable
    public MembersViewModel getMembersViewModel() {
        return mMembersViewModel;
    }

    public abstract void setFilterViewModel(@Nullable FilterConditionsViewModel FilterViewModel);

    @Nullable
    public FilterConditionsViewModel getFilterViewModel() {
        return mFilterViewModel;
    }

    @NonNull
    public static MembersFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MembersFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attach flag are passed straight to DataBindingUtil.
        return (MembersFragBinding) DataBindingUtil.<MembersFragBinding>inflate(inflater, R.layout.members_frag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MembersFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MembersFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller adds the root itself.
        return (MembersFragBinding) DataBindingUtil.<MembersFragBinding>inflate(inflater, R.layout.members_frag, null, false, bindingComponent);
    }

    public static MembersFragBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    public static MembersFragBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Binds to an existing members_frag root instead of inflating.
        return (MembersFragBinding) bind(bindingComponent, root, R.layout.members_frag);
    }
}
