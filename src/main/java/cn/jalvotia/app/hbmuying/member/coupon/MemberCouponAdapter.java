/*
 * Binds CouponBean items to coupon_item rows of a RecyclerView. ObjectDiffAdapter supplies the
 * items. Every position reports the layout id as its view type, and onCreateViewHolder passes that
 * type to BindingViewHolder.create. Each holder is marked available once when it is created and is
 * given its coupon on every bind.
 */
package cn.jalvotia.app.hbmuying.member.coupon;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.databinding.CouponItemBinding;

public class MemberCouponAdapter extends ObjectDiffAdapter {

    private static final int ITEM_LAYOUT = R.layout.coupon_item;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The unchecked cast holds because every holder comes from createItemHolder.
        bindViewHolder((BindingViewHolder<CouponItemBinding>) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<CouponItemBinding> createItemHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<CouponItemBinding> holder = BindingViewHolder.create(parent, viewType);
        // The flag is set once per holder rather than on each bind. Every coupon in this list
        // shows as available, and a recycled holder keeps the flag.
        holder.getBinding().setAvailable(true);
        return holder;
    }

    public void bindViewHolder(@NonNull BindingViewHolder<CouponItemBinding> holder, int position) {

        holder.getBinding().setCoupon((CouponBean) getItem(position));

        // Running the pending bindings now makes the row show the new coupon before it is laid
        // out, instead of on the next frame.
        holder.executePendingBindings();

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id lets createItemHolder use viewType as the layout to inflate.
        return ITEM_LAYOUT;
    }
}
