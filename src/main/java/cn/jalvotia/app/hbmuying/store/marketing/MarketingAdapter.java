/*
 * Shows promotions in a RecyclerView with one data-bound row layout and turns a row tap into
 * viewModel.selectPromotion. createItemHolder sets the adapter as each row's presenter, so the row
 * layout calls onPromotionClicked. bindItem fills the row with the PromotionBean at that position.
 */
package cn.jalvotia.app.hbmuying.store.marketing;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.databinding.PromotionItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.MarketingViewModel;

public class MarketingAdapter extends ObjectDiffAdapter implements PromotionClickListener {

    private final MarketingViewModel viewModel;

    public MarketingAdapter(MarketingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The raw cast holds because every holder is made by createItemHolder.
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<PromotionItemBinding> createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType carries the layout resource id from getItemViewType, and that id is what
        // BindingViewHolder.create receives.
        BindingViewHolder<PromotionItemBinding> holder = BindingViewHolder.create(parent, viewType);
        holder.getBinding().setPresenter(this);
        return holder;
    }


    public void bindItem(@NonNull BindingViewHolder<PromotionItemBinding> holder, int position) {
        // The cast requires the submitted list to hold only PromotionBean items, as
        // MarketingFragment submits from getPromotions.
        holder.getBinding().setPromotion((PromotionBean) getItem(position));
        // Runs right after setPromotion so the pending change is applied within this bind call.
        holder.executePendingBindings();
    }

    @Override
    public void onPromotionClicked(PromotionBean bean) {
        viewModel.selectPromotion(bean);
    }

    /**
     * Every row uses the same layout, and its resource id doubles as the view type.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.promotion_item;
    }
}
