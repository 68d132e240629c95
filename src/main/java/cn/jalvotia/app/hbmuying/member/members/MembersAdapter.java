/*
 * Feeds the members list with a mix of String index headers and MemberBean rows, choosing the
 * layout from each item's class. Row check marks are kept in sync with a selection set taken from
 * MembersViewModel. Full binds go through the payload overload, and refreshChecked reruns it for
 * every position with CHECKED_STATE_PAYLOAD so that only check marks update. onMemberCheckChanged
 * edits the set, and onMemberClick forwards to selectMember.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.SafeListAdapter;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.databinding.InsetIndexItemBinding;
import cn.jalvotia.app.hbmuying.databinding.MemberItemBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.MembersViewModel;

import java.util.List;
import java.util.Set;

public class MembersAdapter extends SafeListAdapter<Object, RecyclerView.ViewHolder> implements MemberItemListener {

    /**
     * Layout ids double as view types, and DividerDecoration compares against these constants.
     */
    public static final int INSET_LAYOUT_RES = R.layout.inset_index_item;
    public static final int MEMBER_LAYOUT_RES = R.layout.member_item;

    /**
     * Payload sent by refreshChecked. A bind with it rebinds only the member's checked state.
     */
    public static final String CHECKED_STATE_PAYLOAD = "checked_state";

    private final MembersViewModel viewModel;
    /**
     * Taken from viewModel.getSelection() at construction; bindHolder reads check state from it,
     * and onMemberCheckChanged writes to it.
     */
    private final Set<MemberBean> checkedMembers;

    public MembersAdapter(MembersViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
        this.checkedMembers = viewModel.getSelection();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        // Any item that is not a String is treated as a member row.
        if (item instanceof String) {
            // 索引项
            return INSET_LAYOUT_RES;
        } else {
            return MEMBER_LAYOUT_RES;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindHolder((BindingViewHolder) holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView calls the payload overload, which does all the binding here, so this
        // overload is left empty.
        bindHolderEmpty((BindingViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder holder = BindingViewHolder.create(parent, viewType);
        // Only member rows get the adapter as presenter; header rows have no callbacks.
        if (viewType == MEMBER_LAYOUT_RES) {
            MemberItemBinding binding = (MemberItemBinding) holder.getBinding();
            binding.setPresenter(this);
        }
        return holder;
    }

    public void bindHolder(@NonNull BindingViewHolder holder, int position, @NonNull List<Object> payloads) {
        Object item = getItem(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case INSET_LAYOUT_RES: {
                InsetIndexItemBinding binding = (InsetIndexItemBinding) holder.getBinding();
                binding.setText((String) item);
                break;
            }

            case MEMBER_LAYOUT_RES: {
                MemberItemBinding binding = (MemberItemBinding) holder.getBinding();
                MemberBean member = (MemberBean) item;
                // An empty payload list means a full bind. A list carrying CHECKED_STATE_PAYLOAD
                // refreshes only the check mark, and any other payload leaves the member row
                // unchanged. Header rows rebind their text in every case.
                if (payloads.isEmpty()) {
                    // 显示会员
                    binding.setMember(member);
                    // 检查选中标记
                    binding.setSelected(checkedMembers.contains(member));
                } else if (payloads.contains(CHECKED_STATE_PAYLOAD)) {
                    binding.setSelected(checkedMembers.contains(member));
                }
                break;
            }
        }

        // Applies the binding changes immediately rather than on the next frame.
        holder.executePendingBindings();
    }

    public void bindHolderEmpty(@NonNull BindingViewHolder holder, int position) {

    }

    @Override
    public void onMemberClick(MemberBean member) {
        viewModel.selectMember(member);
    }

    @Override
    public void onCheckToggle(View view) {
        // Flips the selected flag on the row's existing binding; checkedMembers is not changed
        // here.
        MemberItemBinding binding = (MemberItemBinding) BindingViewHolder.bind(view);

        boolean checked = !binding.getSelected();
        binding.setSelected(checked);

    }

    @Override
    public void onMemberCheckChanged(boolean checked, MemberBean member) {
        // The set changes only when the requested state differs from the current one, so repeated
        // calls with the same value do nothing.
        boolean contain = checkedMembers.contains(member);
        if (checked == contain) {
            // 不用更改
        } else {
            if (checked) {
                checkedMembers.add(member);
            } else {
                checkedMembers.remove(member);
            }
        }
    }

    public void refreshChecked() {
        // 重新绑定选中标记
        int start = 0;
        int count = getItemCount();
        // Rebinds every position with the payload; for example, 40 items give the range 0 to 39,
        // and bindHolder updates only the check marks of member rows.
        notifyItemRangeChanged(start, count, CHECKED_STATE_PAYLOAD);
    }

    private static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(
                        @NonNull Object oldConcert, @NonNull Object newConcert) {
                    // Two members are the same item when their ids match, so an updated member
                    // keeps its row. Any other pair, including two header strings, counts as the
                    // same only when both are the same object reference.
                    if (oldConcert instanceof MemberBean && newConcert instanceof MemberBean) {
                        String id1 = ((MemberBean) oldConcert).getId();
                        String id2 = ((MemberBean) newConcert).getId();
                        return StringUtils.isEqual((Object) id1, (Object) id2);
                    }
                    return oldConcert == newConcert;
                }

                @Override
                public boolean areContentsTheSame(
                        @NonNull Object oldConcert, @NonNull Object newConcert) {
                    // Compares the whole items with StringUtils.isEqual, which decides whether a
                    // matched row is rebound.
                    return StringUtils.isEqual(oldConcert, newConcert);
                }
            };
}
