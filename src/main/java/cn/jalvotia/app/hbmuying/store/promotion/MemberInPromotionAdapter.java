/*
 * Lists the members in a promotion with one data-bound row layout and reports a tapped member to
 * PromotionDetailsViewModel.selectMember. createItemHolder makes the adapter the presenter of each
 * row, so the row layout calls onMemberClicked. bindItem fills the row with the
 * MemberInPromotionBean at that position.
 */
package cn.jalvotia.app.hbmuying.store.promotion;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;
import cn.jalvotia.app.hbmuying.databinding.MemberInPromotionItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.PromotionDetailsViewModel;

public class MemberInPromotionAdapter extends ObjectDiffAdapter
    implements MemberInPromotionClickListener {

  /**
   * Single row layout, whose resource id also serves as the view type passed to
   * BindingViewHolder.create.
   */
  private static final int MEMBER_ITEM_LAYOUT = R.layout.member_in_promotion_item;
  private final PromotionDetailsViewModel viewModel;

  public MemberInPromotionAdapter(PromotionDetailsViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public int getItemViewType(int position) {
    return MEMBER_ITEM_LAYOUT;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The raw cast holds because every holder is made by createItemHolder.
    bindItem((BindingViewHolder) holder, position);
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createItemHolder(parent, viewType);
  }

  @NonNull
  public BindingViewHolder<MemberInPromotionItemBinding> createItemHolder(
      @NonNull ViewGroup parent, int viewType) {
    BindingViewHolder<MemberInPromotionItemBinding> holder = BindingViewHolder.create(parent, viewType);
    holder.getBinding().setPresenter(this);
    return holder;
  }

  public void bindItem(@NonNull BindingViewHolder<MemberInPromotionItemBinding> holder, int position) {
    // Requires the submitted list to hold only MemberInPromotionBean items, as
    // PromotionDetailsFragment submits from getMembers.
    holder.getBinding().setMemberInPromotion((MemberInPromotionBean) getItem(position));
    holder.executePendingBindings();
  }

  @Override
  public void onMemberClicked(@NonNull MemberInPromotionBean bean) {
    // PromotionDetailsActivity observes getSelectedMember and opens the member details screen for
    // the selection.
    viewModel.selectMember(bean);
  }
}
