/*
 * Binds coupon rows in a single-choice list whose selection lives in IssueCouponsViewModel, not in
 * the adapter. A tap stores the coupon's id through setCouponName. The fragment observing that
 * value then calls refreshCheckedState, which posts a payload-only change for every row. Each row
 * then updates its selected flag without a full rebind.
 */
package cn.jalvotia.app.hbmuying.coupon.select;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.databinding.CouponToIssueItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponsViewModel;

import java.util.List;

public class CouponSelectAdapter extends ObjectDiffAdapter implements CouponClickListener {

    /**
     * Payload marker telling bindWithPayloads that only the selected flag needs updating.
     */
    private static final String CHECKED_STATE_PAYLOAD = "checked_state";

    private final IssueCouponsViewModel issueCouponsViewModel;

    public CouponSelectAdapter(IssueCouponsViewModel issueCouponsViewModel) {
        this.issueCouponsViewModel = issueCouponsViewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder<CouponToIssueItemBinding>) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindWithPayloads((BindingViewHolder<CouponToIssueItemBinding>) holder, position, payloads);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<CouponToIssueItemBinding> createBindingHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so every holder wraps a
        // coupon_to_issue_item binding, which the casts in the onBindViewHolder methods rely on.
        BindingViewHolder<CouponToIssueItemBinding> holder = BindingViewHolder.create(parent, viewType);
        CouponToIssueItemBinding binding = holder.getBinding();

        // Each holder gets this adapter as its click handler once, at creation, so binding a row
        // never reassigns it.
        binding.setSelectHandler(this);

        return holder;
    }

    public void bindWithPayloads(@NonNull BindingViewHolder<CouponToIssueItemBinding> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payloads, binding is left to the superclass three-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        } else if (payloads.contains(CHECKED_STATE_PAYLOAD)) {
            // partial rebind: only the checked state changes
            holder.getBinding().setSelected(isChecked((CouponBean) getItem(position)));
        }
    }

    public void bindItem(@NonNull BindingViewHolder<CouponToIssueItemBinding> holder, int position) {
        CouponToIssueItemBinding binding = holder.getBinding();
        CouponBean couponBean = (CouponBean) getItem(position);
        binding.setCoupon(couponBean);
        binding.setSelected(isChecked(couponBean));
        // executePendingBindings applies the values at once instead of on the next frame, so a
        // recycled row does not briefly show the previous coupon.
        holder.executePendingBindings();
    }

    private boolean isChecked(CouponBean couponBean) {
        // Comparing from the item's id means a null selected id matches no row; the item id itself
        // must not be null.
        return couponBean.getId().equals(getSelectedCouponId());
    }

    @Nullable
    private String getSelectedCouponId() {
        return issueCouponsViewModel.getCouponName().getValue();
    }

    @Override
    public void onCouponClick(CouponBean couponBean) {
        // Only stores the id; the visual change comes from the fragment's getCouponName observer
        // calling refreshCheckedState.
        issueCouponsViewModel.setCouponName(couponBean.getId());
    }

    public void refreshCheckedState() {
        // Marks every row changed with the payload, for example positions 0 to 19 when there are
        // 20 items, so each row re-evaluates isChecked rather than tracking which row was selected
        // before.
        notifyItemRangeChanged(0, getItemCount(), CHECKED_STATE_PAYLOAD);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.coupon_to_issue_item;
    }
}
