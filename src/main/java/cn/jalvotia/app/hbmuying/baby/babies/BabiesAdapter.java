/*
 * Lists BabyBean rows by way of ObjectDiffAdapter. Every row inflates baby_item, and each bind
 * sets the baby at the row's position on the binding and then runs the binding at once.
 */
package cn.jalvotia.app.hbmuying.baby.babies;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.BabyBean;
import cn.jalvotia.app.hbmuying.databinding.BabyItemBinding;

/**
 * Rows of a member's babies (baby_item).
 */
public class BabiesAdapter extends ObjectDiffAdapter<BabyBean, BindingViewHolder<BabyItemBinding>> {

    @NonNull
    @Override
    public BindingViewHolder<BabyItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read: every row uses baby_item.
        return BindingViewHolder.create(parent, R.layout.baby_item);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<BabyItemBinding> holder, int position) {
        holder.getBinding().setBaby(getItem(position));
        // Binds now so a recycled row never shows the previous baby.
        holder.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the only view type, so all rows share one recycling pool.
        return R.layout.baby_item;
    }
}
