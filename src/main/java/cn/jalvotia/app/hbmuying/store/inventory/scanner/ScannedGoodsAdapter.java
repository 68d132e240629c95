/*
 * Lists the goods already counted by scan and turns a tap on a row into a scan of that goods. Rows
 * come from a private list that setGoods replaces as a whole. Each holder's binding gets this
 * adapter as handler, so a tap calls onGoodsSelect, which passes the goods to the view model's
 * scan. All rows use one layout, whose id also serves as the view type.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.AbstractRecyclerAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.databinding.InventoriedGoodsByScanItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScannedGoodsAdapter extends AbstractRecyclerAdapter
        implements ScannedGoodsClickListener {

    /**
     * The adapter's own list of goods; callers change it only through setGoods.
     */
    private List<InventoriedGoodsBean> items = new ArrayList<>();
    private InventoryGoodsViewModel viewModel;

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGoodsHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw cast assumes every holder came from createGoodsHolder.
        bindGoods((BindingViewHolder) holder, position);
    }

    @Override public int getItemCount() {
        return items.size();
    }

    /**
     * Same as getGoods; a position outside 0 to getItemCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    @Override public Object getItem(int position) {
        return getGoods(position);
    }

    public ScannedGoodsAdapter(InventoryGoodsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void bindGoods(
            @NonNull BindingViewHolder<InventoriedGoodsByScanItemBinding> holder,
            int position
    ) {
        InventoriedGoodsByScanItemBinding binding = holder.getBinding();
        binding.setInformation(getGoods(position));
        holder.executePendingBindings();
    }

    @NonNull
    public BindingViewHolder<InventoriedGoodsByScanItemBinding> createGoodsHolder(
            @NonNull ViewGroup parent, int viewType
    ) {
        BindingViewHolder<InventoriedGoodsByScanItemBinding> holder =
                BindingViewHolder.create(parent, viewType);
        // Row bindings call back into this adapter when a row is tapped.
        holder.getBinding().setHandler(this);
        return holder;
    }

    @Override public int getItemViewType(int position) {
        return R.layout.inventoried_goods_by_scan_item;
    }

    /*
     * 点击条目商品
     */
    @Override public void onGoodsSelect(@NonNull InventoriedGoodsBean goods) {
        // The tapped row's goods goes to the view model's scan method; the adapter keeps no state
        // about the tap.
        viewModel.scan(goods);
    }

    public InventoriedGoodsBean getGoods(int position) {
        return items.get(position);
    }

    /**
     * Clears before copying, so old and new goods are never mixed, and null leaves an empty list.
     * With 3 old goods and 2 new ones, the count becomes 2 and every row is redrawn through
     * notifyDataSetChanged.
     */
    public void setGoods(Collection<InventoriedGoodsBean> goods) {
        items.clear();
        if (goods != null) {
            items.addAll(goods);
        }
        notifyDataSetChanged();
    }
}
