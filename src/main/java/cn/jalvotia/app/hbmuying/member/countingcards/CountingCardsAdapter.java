/*
 * Binds a list of counting cards into RecyclerView rows, all of which use a single data-bound row
 * layout. bindItem receives a position and its card, casts the holder, and hands the card to the
 * row binding.
 */
package cn.jalvotia.app.hbmuying.member.countingcards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BaseListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.CountingCardBean;
import cn.jalvotia.app.hbmuying.databinding.CountingCardItemBinding;

public class CountingCardsAdapter extends BaseListAdapter<CountingCardBean, RecyclerView.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout, and its resource id doubles as the view type
        // passed to BindingViewHolder.create.
        return R.layout.counting_card_item;
    }

    @NonNull
    public BindingViewHolder<CountingCardItemBinding> createCardViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BindingViewHolder.create(parent, viewType);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder viewHolder, int position, CountingCardBean item) {
        // This unchecked cast holds because onCreateViewHolder creates BindingViewHolder instances
        // for every row.
        BindingViewHolder<CountingCardItemBinding> itemVH = (BindingViewHolder<CountingCardItemBinding>) viewHolder;
        bindCountingCard(itemVH, position, item);
    }

    public void bindCountingCard(@NonNull BindingViewHolder<CountingCardItemBinding> vh, int position,
                                 CountingCardBean item) {
        CountingCardItemBinding binding = vh.getBinding();
        binding.setCountingCard(item);
        // Applies the new card at once, so a recycled row does not keep showing the previous card.
        vh.executePendingBindings();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }
}
