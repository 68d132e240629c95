/*
 * Shows a ranked list of bought goods. Each row is inflated from one layout through
 * BindingViewHolder and bound to a GoodsBean and its 1-based rank. RecyclerView's create and bind
 * callbacks forward to typed helpers, and the view type also serves as the layout id to inflate.
 */
package cn.jalvotia.app.hbmuying.member.analysis;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean;
import cn.jalvotia.app.hbmuying.databinding.BoughtGoodsItemBinding;

public class BoughtGoodsAdapter extends ObjectDiffAdapter {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw cast passes the holder to the typed helper. It holds because every holder here
        // comes from createHolder.
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<BoughtGoodsItemBinding> createHolder(@NonNull ViewGroup parent, @LayoutRes int viewType) {
        // viewType is the layout id returned by getItemViewType, so this inflates that layout.
        return BindingViewHolder.create(parent, viewType);
    }

    public void bindHolder(@NonNull BindingViewHolder<BoughtGoodsItemBinding> holder, int position) {
        ConsumptionAnalysisInfoBean.GoodsBean item = (ConsumptionAnalysisInfoBean.GoodsBean) getItem(position);
        holder.getBinding().setGoods(item);
        // The rank is the position plus one, so position 0 shows 1 and position 2 shows 3.
        holder.getBinding().setCount(position + 1);
        // Binds immediately so a recycled row never shows the previous goods entry for a frame.
        holder.executePendingBindings();
    }

    @Override
    @LayoutRes
    public int getItemViewType(int position) {
        // There is only one row layout, so every position returns the same id, and it is the id
        // that createHolder inflates.
        return R.layout.bought_goods_item;
    }
}
