/*
 * RecyclerView adapter for an order's goods lines, built on ObjectDiffAdapter. Every position
 * reports the goods item layout as its view type, and onCreateViewHolder passes that same id on as
 * the layout to inflate. Binding sets the goods item on the holder's OrderGoodsItemBinding.
 */
package cn.jalvotia.app.hbmuying.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.databinding.OrderGoodsItemBinding;

public class OrderGoodsAdapter extends ObjectDiffAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindGoodsViewHolder((BindingViewHolder<OrderGoodsItemBinding>) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createGoodsViewHolder(viewGroup, viewType);
    }

    @NonNull
    public BindingViewHolder<OrderGoodsItemBinding> createGoodsViewHolder(@NonNull ViewGroup parent, int layoutId) {
        return BindingViewHolder.create(parent, layoutId);
    }

    public void bindGoodsViewHolder(@NonNull BindingViewHolder<OrderGoodsItemBinding> holder, int position) {
        holder.getBinding().setGoods((OrderInfoBean.GoodsBean) getItem(position));
        // Bindings run immediately, so the row shows the new goods before layout instead of on a
        // later frame.
        holder.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.order_goods_item;
    }
}
