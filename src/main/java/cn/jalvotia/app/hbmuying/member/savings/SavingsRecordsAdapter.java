/*
 * RecyclerView adapter that shows savings records, one SavingsRecordItemBinding per row. Every
 * position reports the item layout id as its view type, and that value is passed to
 * BindingViewHolder.create as viewType. Binding a row sets the SavingsRecordBean at that position
 * and runs pending bindings right away.
 */
package cn.jalvotia.app.hbmuying.member.savings;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.SavingsRecordBean;
import cn.jalvotia.app.hbmuying.databinding.SavingsRecordItemBinding;

public class SavingsRecordsAdapter extends ObjectDiffAdapter {

    public static final int ITEM_LAYOUT_ID = R.layout.savings_record_item;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This unchecked cast holds because createItemHolder makes every holder and all of them
        // are the same kind.
        bindItem((BindingViewHolder<SavingsRecordItemBinding>) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<SavingsRecordItemBinding> createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, viewType);
    }

    public void bindItem(@NonNull BindingViewHolder<SavingsRecordItemBinding> holder, int position) {
        holder.getBinding().setSavingsRecord((SavingsRecordBean) getItem(position));
        // Running the bindings now fills the row in this layout pass instead of the next frame.
        holder.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type: the layout resource id itself.
        return ITEM_LAYOUT_ID;
    }
}
