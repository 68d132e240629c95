/*
 * Lists groups for single selection, with the checked group held in SetGroupViewModel rather than
 * in the adapter. Each row's binding gets this adapter as its selection handler, so a tap writes
 * the group into the view model. The owner then calls refreshCheckedState, which sends a
 * CHECKED_STATE payload so rows only recompute their selected flag instead of fully rebinding.
 */
package cn.jalvotia.app.hbmuying.group;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.databinding.GroupItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SetGroupViewModel;

import java.util.List;

/**
 * 当前 分组选择适配器
 */

public class GroupAdapter extends ObjectDiffAdapter<GroupBean, BindingViewHolder<GroupItemBinding>> implements GroupSelectionListener {


    /**
     * Payload marker for partial binds that only update the selected flag.
     */
    private static final String CHECKED_STATE = "checked_state";

    private final SetGroupViewModel viewModel;

    public GroupAdapter(SetGroupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public BindingViewHolder<GroupItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<GroupItemBinding> viewHolder = BindingViewHolder.create(parent, viewType);

        GroupItemBinding binding = viewHolder.getBinding();

        binding.setGroupHandler(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<GroupItemBinding> holder, int position, @NonNull List<Object> payloads) {

        // Empty payloads mean a full bind; a non-empty payload list without CHECKED_STATE changes
        // nothing.
        if (payloads.isEmpty()) {

            onBindViewHolder(holder, position);
        } else if (payloads.contains(CHECKED_STATE)) {

            // Selection is compared by reference, so the current group must be the very object in
            // the list; an equal but separate instance shows as unselected.
            holder.getBinding().setSelected(getItem(position) == getCheckedGroup());
            holder.executePendingBindings();
        }


    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<GroupItemBinding> holder, int position) {

        GroupBean group = getItem(position);

        GroupItemBinding binding = holder.getBinding();


        binding.setGroup(group);

        binding.setSelected(group == getCheckedGroup());


        holder.executePendingBindings();

    }

    @Override
    public void onGroupSelected(GroupBean groupBean) {


        selectGroup(groupBean);
    }

    private GroupBean getCheckedGroup() {

        // Reads the LiveData's current value, which is null before any selection, so no row shows
        // as selected then.
        return viewModel.getCurrentGroup().getValue();
    }

    private void selectGroup(GroupBean groupBean) {

        viewModel.setGroup(groupBean);

    }

    public void refreshCheckedState() {

        // Every row is refreshed because neither the previously checked row nor the newly checked
        // row is tracked.
        notifyItemRangeChanged(0, getItemCount(), CHECKED_STATE);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, and onCreateViewHolder passes it to
        // BindingViewHolder.create.
        return R.layout.group_item;
    }
}
