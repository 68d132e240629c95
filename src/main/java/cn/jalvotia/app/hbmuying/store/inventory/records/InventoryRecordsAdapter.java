/*
 * Binds inventory records into rows of a single layout and forwards row selections to the records
 * view model. Each holder's binding gets this adapter as handler when it is created, so a
 * selection calls onRecordSelect, which passes the record to selectRecord. bindItem, the base
 * class's binding hook, casts the holder and data and sets the record on the row binding.
 */
package cn.jalvotia.app.hbmuying.store.inventory.records;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BaseListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.databinding.InventoryRecordItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryRecordsViewModel;

public class InventoryRecordsAdapter extends BaseListAdapter
        implements InventoryRecordSelectListener {

    private InventoryRecordsViewModel viewModel;

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createRecordHolder(parent, viewType);
    }

    public InventoryRecordsAdapter(InventoryRecordsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void bindRecord(
            @NonNull BindingViewHolder<InventoryRecordItemBinding> holder,
            int position,
            InventoryRecordBean record
    ) {
        InventoryRecordItemBinding binding = holder.getBinding();
        binding.setRecord(record);
        // Applies the record to the views immediately rather than on the next frame, so a recycled
        // row does not briefly show its previous record.
        holder.executePendingBindings();
    }

    @NonNull
    public BindingViewHolder<InventoryRecordItemBinding> createRecordHolder(
            @NonNull ViewGroup parent, int viewType
    ) {
        BindingViewHolder<InventoryRecordItemBinding> holder =
                BindingViewHolder.create(parent, viewType);
        holder.getBinding().setHandler(this);
        return holder;
    }

    @Override public void onRecordSelect(InventoryRecordBean record) {
        viewModel.selectRecord(record);
    }

    /**
     * Every position returns the row layout id, which onCreateViewHolder passes to
     * BindingViewHolder.create as viewType, so the adapter has exactly one view type.
     */
    @Override public int getItemViewType(int position) {
        return R.layout.inventory_record_item;
    }

    /**
     * The casts assume every item is an InventoryRecordBean and every holder came from
     * createRecordHolder; any other data throws ClassCastException.
     */
    @Override public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position, Object data) {
        bindRecord(
                (BindingViewHolder<InventoryRecordItemBinding>) holder,
                position,
                (InventoryRecordBean) data
        );
    }
}
