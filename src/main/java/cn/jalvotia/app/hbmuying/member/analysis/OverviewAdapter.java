package cn.jalvotia.app.hbmuying.member.analysis;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean;
import cn.jalvotia.app.hbmuying.databinding.OverviewItemBinding;

/**
 * Grid cells built from ConsumptionAnalysisInfoBean.OverviewBean items. The key becomes the title
 * and the value the subtitle.
 */
public class OverviewAdapter extends ObjectDiffAdapter {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, so the raw cast to BindingViewHolder always holds.
        bindHolder((BindingViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BindingViewHolder<OverviewItemBinding> createHolder(@NonNull ViewGroup parent, @LayoutRes int viewType) {
        return BindingViewHolder.create(parent, viewType);
    }

    public void bindHolder(@NonNull BindingViewHolder<OverviewItemBinding> holder, int position) {
        ConsumptionAnalysisInfoBean.OverviewBean overview = (ConsumptionAnalysisInfoBean.OverviewBean) getItem(position);
        OverviewItemBinding binding = holder.getBinding();
        binding.setTitle(overview.getKey());
        binding.setSubtitle(overview.getValue());
        // Binds now rather than on the next frame, so a recycled cell does not briefly show the
        // previous pair.
        holder.executePendingBindings();
    }

    @Override
    @LayoutRes
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, and createHolder inflates whatever id it
        // receives.
        return R.layout.overview_item;
    }
}
