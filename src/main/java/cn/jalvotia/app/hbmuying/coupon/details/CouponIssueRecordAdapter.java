/*
 * Lists a coupon's issue records, binding each row's record and three boolean flags, and acts as
 * each row's handler for SMS reminders. Rows are built through BindingViewHolder with the item
 * layout id as the view type. Binding reads the receiver id set taken from SmsAlertViewModel, and
 * a reminder tap sends the SMS through that view model and rebinds all rows.
 */
package cn.jalvotia.app.hbmuying.coupon.details;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.databinding.IssueCouponRecordItemBinding;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SmsAlertViewModel;

import java.util.Set;

/**
 * 发放记录列表适配器
 */
public class CouponIssueRecordAdapter extends ObjectDiffAdapter implements OnSmsAlertListener {

    private final SmsAlertViewModel smsAlertViewModel;
    private final Set<String> receiverIds;

    public CouponIssueRecordAdapter(SmsAlertViewModel smsAlertViewModel) {
        this.smsAlertViewModel = smsAlertViewModel;
        // The adapter keeps the set it gets here, and clearSelectedReceivers empties that same
        // set.
        receiverIds = smsAlertViewModel.getReceiverIds();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds BindingViewHolder instances for
        // this item binding.
        bindItem((BindingViewHolder<IssueCouponRecordItemBinding>) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<IssueCouponRecordItemBinding> createItemViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<IssueCouponRecordItemBinding> viewHolder =
                BindingViewHolder.create(parent, viewType);
        // The handler is set once per holder, because this adapter handles reminders for every
        // row.
        viewHolder.getBinding().setHandler(this);
        return viewHolder;
    }

    public void bindItem(@NonNull BindingViewHolder<IssueCouponRecordItemBinding> holder,
                         int position) {
        IssueCouponRecordItemBinding binding = holder.getBinding();
        CouponIssueRecordBean recordBean = (CouponIssueRecordBean) getItem(position);
        binding.setIssueRecord(recordBean);
        // Each flag comes from one helper: whether the receiver is in the set, whether the use
        // date is non-empty, and whether expire days are 5 or fewer (5 gives true, 6 gives false).
        binding.setExpired(isReceiverSelected(recordBean));
        binding.setAvailable(hasUseDate(recordBean));
        binding.setUsed(isExpiringSoon(recordBean));
        // Runs the bindings now so the row shows the new record before it is laid out.
        holder.executePendingBindings();
    }

    private boolean hasUseDate(CouponIssueRecordBean recordBean) {
        return !StringUtils.isEmpty(recordBean.getUseDate());
    }

    private boolean isExpiringSoon(CouponIssueRecordBean recordBean) {
        return recordBean.getExpireDays() <= 5;
    }

    private boolean isReceiverSelected(CouponIssueRecordBean recordBean) {
        return receiverIds.contains(recordBean.getReceiverId());
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout id as its view type, and createItemViewHolder passes that id
        // to BindingViewHolder.create.
        return R.layout.issue_coupon_record_item;
    }

    @Override
    public void onSmsAlert(@NonNull CouponIssueRecordBean recordBean) {
        smsAlertViewModel.sendSms(recordBean);
        // Rebinds the rows so the receiver just added disables its reminder button.
        notifyDataSetChanged();
    }

    /**
     * Rows keep their current flags until they are rebound.
     */
    public void clearSelectedReceivers() {
        receiverIds.clear();
    }
}
