/*
 * Adapts a mixed list of member and task beans for the follow-up RecyclerView. Each item's view
 * type is its layout resource id, which holder creation inflates and binding switches on. The
 * adapter also serves as the click handler set on every binding and forwards member, task and
 * task-settings clicks to the view model.
 */
package cn.jalvotia.app.hbmuying.followup;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;
import cn.jalvotia.app.hbmuying.databinding.FollowupMemberItemBinding;
import cn.jalvotia.app.hbmuying.databinding.FollowupTaskItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel;

import java.util.ArrayList;
import java.util.List;

public class FollowupServiceAdapter extends ObjectDiffAdapter implements FollowupMemberHandler,
        FollowupTaskHandler {

    /**
     * View types are the layout ids themselves: BindingViewHolder.create receives them as
     * viewType, and FollowupDividerDecoration compares against them.
     */
    public static final int MEMBER_ITEM_LAYOUT = R.layout.followup_member_item;
    public static final int TASK_ITEM_LAYOUT = R.layout.followup_task_item;

    private final FollowupServiceViewModel viewModel;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BindingViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public FollowupServiceAdapter(FollowupServiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    public BindingViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = BindingViewHolder.create(parent, viewType);
        switch (viewType) {
            case MEMBER_ITEM_LAYOUT:
                ((FollowupMemberItemBinding) viewHolder.getBinding()).setPresenter(this);
                break;
            case TASK_ITEM_LAYOUT:
                ((FollowupTaskItemBinding) viewHolder.getBinding()).setHandler(this);
                break;
        }

        return viewHolder;
    }

    public void bindItemHolder(@NonNull BindingViewHolder holder, int position) {
        Object item = getItem(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case MEMBER_ITEM_LAYOUT:
                ((FollowupMemberItemBinding) holder.getBinding()).setMember((FollowupMemberBean) item);
                break;
            case TASK_ITEM_LAYOUT:
                ((FollowupTaskItemBinding) holder.getBinding()).setTask((FollowupTaskBean) item);
                break;
        }

        // Applies the new bean to the views now rather than on the next frame, so a recycled
        // holder doesn't first show its old item.
        holder.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that isn't a FollowupMemberBean is treated as a task, so every such item must
        // be a FollowupTaskBean or the cast in bindItemHolder fails.
        Object item = getItem(position);
        if (item instanceof FollowupMemberBean) {
            return MEMBER_ITEM_LAYOUT;
        }

        return TASK_ITEM_LAYOUT;
    }

    @Override
    public void submitList(@Nullable List list) {
        // A null list becomes an empty one, and the items are copied so later changes to the
        // caller's list don't alter what was submitted.
        List<Object> items = new ArrayList<>();
        if (list != null) {
            items.addAll(list);
        }

        super.submitList(items);
    }

    @Override
    public void onMemberClick(@NonNull FollowupMemberBean member) {
        viewModel.selectMember(member);
    }

    @Override
    public void onTaskClick(@NonNull FollowupTaskBean task) {
        viewModel.onTaskClick(task);
    }

    @Override
    public void onTaskSettingsClick(@NonNull FollowupTaskBean task) {
        viewModel.onTaskAction(task);
    }
}
