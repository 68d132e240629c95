/*
 * Lists deposit take records in a RecyclerView, one data-bound deposit_take_record_item row per
 * record held by the ObjectDiffAdapter. Unlike DepositAdapter, it inflates whatever layout id
 * arrives as viewType. This works because getItemViewType returns that layout id for every
 * position.
 */
package cn.jalvotia.app.hbmuying.deposit;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;
import cn.jalvotia.app.hbmuying.databinding.DepositTakeRecordItemBinding;

public class DepositTakeRecordAdapter extends ObjectDiffAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<DepositTakeRecordItemBinding> createBindingViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id here; any other value from getItemViewType would inflate a
        // layout that doesn't match the binding type.
        return BindingViewHolder.create(parent, viewType);
    }

    public void bindItem(@NonNull BindingViewHolder<DepositTakeRecordItemBinding> holder, int position) {
        holder.getBinding().setDepositTakeRecordBean((DepositTakeRecordBean) getItem(position));
        // Binds immediately so a reused row shows the new record straight away.
        holder.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.deposit_take_record_item;
    }
}
