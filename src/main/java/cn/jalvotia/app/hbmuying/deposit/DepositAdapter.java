/*
 * Shows deposits in a RecyclerView, one data-bound deposit_item row per DepositBean held by the
 * ObjectDiffAdapter. Each new row's binding gets the listener passed to the constructor, so clicks
 * and delete requests from the row reach it. Binding a row sets the deposit at that position and
 * flushes the binding at once.
 */
package cn.jalvotia.app.hbmuying.deposit;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.databinding.DepositItemBinding;

public class DepositAdapter extends ObjectDiffAdapter {

    private static final int LAYOUT_ITEM = R.layout.deposit_item;
    private DepositItemListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BindingViewHolder.
        bindItem((BindingViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    public DepositAdapter(DepositItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    public BindingViewHolder<DepositItemBinding> createBindingViewHolder(
            @NonNull ViewGroup parent, int viewType) {

        // Inflates LAYOUT_ITEM whatever viewType says; this adapter has a single row type.
        BindingViewHolder<DepositItemBinding> holder = BindingViewHolder
                .create(parent, LAYOUT_ITEM);
        holder.getBinding().setDepositHandler(listener);
        return holder;
    }

    public void bindItem(@NonNull BindingViewHolder<DepositItemBinding> holder, int position) {

        holder.getBinding().setDeposit((DepositBean) getItem(position));
        // Runs the bindings now instead of on the next frame, so a reused row doesn't briefly show
        // the previous deposit.
        holder.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so every position reports the same type.
        return R.layout.deposit_item;
    }
}
