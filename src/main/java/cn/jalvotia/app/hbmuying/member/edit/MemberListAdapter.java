/*
 * Feeds the member picker list, where String items become index headers and every other item is a
 * MemberBean row with a check box. Each editable holder is wired to this adapter as its listener.
 * Binding reads the check state from the selected-members map, and onMemberChecked writes changes
 * back into that same map, which comes from SelectMembersViewModel.
 */
package cn.jalvotia.app.hbmuying.member.edit;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.databinding.EditableMemberItemBinding;
import cn.jalvotia.app.hbmuying.databinding.IndexInsetItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SelectMembersViewModel;

import java.util.Map;

public class MemberListAdapter extends ObjectDiffAdapter implements MemberItemListener {

  public static final int INDEX_INSET_ITEM_TYPE = R.layout.index_inset_item;
  public static final int EDITABLE_ITEM_TYPE = R.layout.editable_member_item;
  /**
   * Maps member id to real name; this adapter writes to the map it got from the view model and
   * keeps no copy of its own.
   */
  @NonNull
  private Map<String, String> selectedMembers;

  @Override
  public int getItemViewType(int position) {
    Object item = getItem(position);
    // Any String item is a header; everything else is treated as a MemberBean by bindItem.
    if (item instanceof String) {
      return INDEX_INSET_ITEM_TYPE;
    }
    return EDITABLE_ITEM_TYPE;
  }

  @NonNull
  public BindingViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
    BindingViewHolder viewHolder = BindingViewHolder.create(parent, viewType);

    if (viewType != INDEX_INSET_ITEM_TYPE) {
      ((EditableMemberItemBinding) viewHolder.getBinding()).setEditListener(this);
    }
    return viewHolder;
  }

  public void bindItem(@NonNull BindingViewHolder holder, int position) {
    Object item = getItem(position);
    int viewType = getItemViewType(position);

    if (viewType != INDEX_INSET_ITEM_TYPE) {
      MemberBean member = (MemberBean) item;
      EditableMemberItemBinding itemBinding = (EditableMemberItemBinding) holder.getBinding();
      itemBinding.setMember(member);
      // The check state comes only from map membership, so a recycled row shows the right state
      // for its member.
      itemBinding.setChecked(selectedMembers.containsKey(member.getId()));
    } else {
      IndexInsetItemBinding binding = (IndexInsetItemBinding) holder.getBinding();
      binding.setText((String) item);
    }

    holder.executePendingBindings();
  }

  @Override
  public void onItemExpandChanged(View source, boolean expanded) {
    EditableMemberItemBinding binding = (EditableMemberItemBinding) BindingViewHolder.bind(source);
    // Collapsing a row marks it checked and expanding it unchecks it, on that row's binding alone;
    // the selection map is not touched.
    binding.setChecked(!expanded);
  }

  public MemberListAdapter(SelectMembersViewModel viewModel) {
    selectedMembers = viewModel.getSelectedMembers();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindItem((BindingViewHolder) holder, position);
  }

  @Override
  public void onMemberChecked(CompoundButton buttonView, boolean isChecked, MemberBean member) {
    if (isChecked) {
      // Checking the same id again just replaces its name.
      selectedMembers.put(member.getId(), member.getRealName());
    } else {
      selectedMembers.remove(member.getId());
    }
  }
}
