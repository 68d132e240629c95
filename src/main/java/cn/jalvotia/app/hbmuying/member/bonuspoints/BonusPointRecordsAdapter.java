/*
 * Shows bonus point records as a list with one row layout. Each row binds a whole
 * BonusPointRecordBean through BindingViewHolder. RecyclerView's create and bind callbacks forward
 * to typed helpers, and the view type is the layout id to inflate.
 */
package cn.jalvotia.app.hbmuying.member.bonuspoints;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.BonusPointRecordBean;
import cn.jalvotia.app.hbmuying.databinding.BonusPointsRecordItemBinding;

public class BonusPointRecordsAdapter extends ObjectDiffAdapter {

    /**
     * Also returned as the only view type, which createHolder then inflates as the row layout.
     */
    private static final int ITEM_LAYOUT_ID = R.layout.bonus_points_record_item;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw cast holds because every holder comes from createHolder.
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<BonusPointsRecordItemBinding> createHolder(@NonNull ViewGroup parent, @LayoutRes int viewType) {
        return BindingViewHolder.create(parent, viewType);
    }

    public void bindHolder(@NonNull BindingViewHolder<BonusPointsRecordItemBinding> holder, int position) {
        // The whole record goes to the binding, and the row layout reads its fields from it.
        holder.getBinding().setBonusPointRecord((BonusPointRecordBean) getItem(position));
        // Binds at once, so a recycled row never briefly shows the previous record.
        holder.executePendingBindings();
    }

    @Override
    @LayoutRes
    public int getItemViewType(int position) {
        return ITEM_LAYOUT_ID;
    }
}
