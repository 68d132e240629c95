/*
 * RecyclerView adapter for the goods of one inventory list, binding each GoodsInInventoryListBean
 * to a data-bound row. The adapter keeps its own list, which setGoods replaces entirely before
 * redrawing all rows. getItem and getGoods both return the bean at a position.
 */
package cn.jalvotia.app.hbmuying.store.inventory.listinfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.AbstractRecyclerAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.databinding.InventoriedGoodsInListItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 盘点单商品列表
 */
@SuppressWarnings("unused")
public final class GoodsInInventoryListAdapter extends AbstractRecyclerAdapter<BindingViewHolder<InventoriedGoodsInListItemBinding>, Object> {
    private final String[] categories;

    /**
     * Owned by the adapter; setGoods copies the given elements into it.
     */
    private final List<GoodsInInventoryListBean> items = new ArrayList<>();

    public GoodsInInventoryListAdapter(Context context) {
        this.categories = context.getResources().getStringArray(R.array.categories_of_inventory);
    }

    @NonNull
    @Override
    public BindingViewHolder<InventoriedGoodsInListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, R.layout.inventoried_goods_in_list_item);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<InventoriedGoodsInListItemBinding> holder, int position) {
        // Bindings run right away so the row shows the new goods before it is drawn.
        holder.getBinding().setGoods(getGoods(position));
        holder.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getGoods(position);
    }

    public GoodsInInventoryListBean getGoods(int position) {
        return items.get(position);
    }

    /**
     * Clears first, so null or an empty collection leaves an empty list, and notifies a full data
     * change.
     */
    public void setGoods(@Nullable Collection<GoodsInInventoryListBean> newGoods) {
        items.clear();
        if (newGoods != null) {
            items.addAll(newGoods);
        }
        notifyDataSetChanged();
    }
}
