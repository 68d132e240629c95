/*
 * Binds inventoried goods into rows of a single layout. A row whose goods id is a key in the view
 * model's different-goods map counts as being edited, so it is set checked and shows the edit
 * icon; any other row shows the plus icon. The adapter is also each row's presenter, and both row
 * actions hand the goods to the view model's scan. When that map changes, refreshEditState rebinds
 * every row with a payload, so only the checked state and the icon are redone.
 */
package cn.jalvotia.app.hbmuying.store.inventory.search;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BaseListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.databinding.InventoryGoodsItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;

import java.util.List;
import java.util.Map;

/**
 * search goods adapter
 */
public final class InventorySearchAdapter extends BaseListAdapter implements GoodsActionListener {

    /**
     * bindGoodsWithPayloads checks for this payload with contains, so it is still found when
     * RecyclerView merges several payloads into one list.
     */
    private static final String EDIT_STATE_PAYLOAD = "edit_state";

    private InventoryGoodsViewModel inventoryGoodsViewModel;

    /**
     * The reference is obtained once from getDifferentGoods(), and isEditing looks goods ids up in
     * it on every bind.
     */
    private final Map<String, InventoriedGoodsBean> editingGoods;

    public InventorySearchAdapter(InventoryGoodsViewModel inventoryGoodsViewModel) {
        this.inventoryGoodsViewModel = inventoryGoodsViewModel;
        editingGoods = this.inventoryGoodsViewModel.getDifferentGoods();
    }

    public void bindGoodsWithPayloads(@NonNull BindingViewHolder<InventoryGoodsItemBinding> holder, int position,
            InventoriedGoodsBean goods, @NonNull List<Object> payloads) {
        super.bindItemWithPayloads(holder, position, goods, payloads);
        // Only this payload makes the checked state and the icon be recomputed here; the goods
        // themselves are not set on the binding again.
        if (payloads.contains(EDIT_STATE_PAYLOAD)) {
            InventoryGoodsItemBinding binding = holder.getBinding();
            boolean checked = isEditing(goods);
            binding.setChecked(checked);
            @DrawableRes int res = checked ? R.mipmap.ic_edit : R.mipmap.ic_inventory_plus;
            // Puts the icon on the end side, which is the right in left-to-right layouts; 0 means
            // no drawable at start, top and bottom.
            binding.stateButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res , 0);
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous goods' state.
            holder.executePendingBindings();
        }
    }


    public void bindGoods(@NonNull BindingViewHolder<InventoryGoodsItemBinding> holder, int position, InventoriedGoodsBean goods) {
        InventoryGoodsItemBinding binding = holder.getBinding();
        binding.setGoods(goods);
        boolean checked = isEditing(goods);
        binding.setChecked(checked);
        @DrawableRes int res = checked ? R.mipmap.ic_edit : R.mipmap.ic_inventory_plus;
        binding.stateButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res , 0);
        holder.executePendingBindings();
    }

    private boolean isEditing(InventoriedGoodsBean goods) {
        return editingGoods.containsKey(goods.getId());
    }

    @NonNull
    public BindingViewHolder<InventoryGoodsItemBinding> createGoodsViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<InventoryGoodsItemBinding> holder = BindingViewHolder.create(parent, viewType);
        // Set once per holder when it is created, so recycled holders keep this adapter as their
        // presenter.
        holder.getBinding().setPresenter(this);
        return holder;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        //noinspection unchecked
        bindGoods((BindingViewHolder) holder, position, (InventoriedGoodsBean) item);
    }

    @Override
    public void bindItemWithPayloads(@NonNull RecyclerView.ViewHolder holder, int position, Object item, @NonNull List payloads) {
        //noinspection unchecked
        bindGoodsWithPayloads((BindingViewHolder) holder, position, (InventoriedGoodsBean) item, payloads);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGoodsViewHolder(parent, viewType);
    }

    @Override
    public void onGoodsPrimaryAction(InventoriedGoodsBean goods) {
        // Both actions do the same thing: the row's goods go to the view model's scan.
        inventoryGoodsViewModel.scan(goods);
    }

    @Override
    public void onGoodsSecondaryAction(InventoriedGoodsBean goods) {
        inventoryGoodsViewModel.scan(goods);
    }

    public void refreshEditState() {
        notifyItemRangeChanged(0, getItemCount(), EDIT_STATE_PAYLOAD);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same type, the layout id, which createGoodsViewHolder passes to
        // BindingViewHolder.create.
        return R.layout.inventory_goods_item;
    }
}
