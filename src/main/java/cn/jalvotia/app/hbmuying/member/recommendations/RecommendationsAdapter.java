/*
 * Binds RecommendationBean items into data-bound recommendation rows for a diffing list adapter.
 */
package cn.jalvotia.app.hbmuying.member.recommendations;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.RecommendationBean;
import cn.jalvotia.app.hbmuying.databinding.RecommendationItemBinding;

public class RecommendationsAdapter
        extends ObjectDiffAdapter {

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindItemViewHolder((BindingViewHolder<RecommendationItemBinding>) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<RecommendationItemBinding> createItemViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, viewType);
    }

    public void bindItemViewHolder(
            @NonNull BindingViewHolder<RecommendationItemBinding> holder, int position) {
        RecommendationItemBinding binding = holder.getBinding();
        // Items are cast to RecommendationBean, so the submitted list must hold only that type.
        binding.setRecommendation((RecommendationBean) getItem(position));
        // Runs the binding at once so the row shows the new bean before it is laid out.
        holder.executePendingBindings();
    }

    /**
     * The layout id doubles as the view type, which onCreateViewHolder passes to
     * BindingViewHolder.create, so every row inflates recommendation_item.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.recommendation_item;
    }
}
