/*
 * Feeds the guide list's rows from ObjectDiffAdapter's items and ties each row's checked state to
 * the SetGuideViewModel's current guide. Each holder is created with this adapter as its binding's
 * guide handler, so a tap reaches onGuideSelected, which writes that guide into the view model. A
 * full bind sets both the guide and its checked flag. refreshCheckedState instead notifies every
 * row with a payload, and bindWithPayloads then recomputes only the checked flag.
 */
package cn.jalvotia.app.hbmuying.guide;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.databinding.GuideItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SetGuideViewModel;

import java.util.List;

/**
 * the guides adapter for the guide diff list linked with viewModel and bind with guide item and the event callback of
 * that item.
 */

public class GuideAdapter extends ObjectDiffAdapter implements GuideSelectListener {

    private final SetGuideViewModel viewModel;

    /**
     * Payload marker sent by refreshCheckedState and matched in bindWithPayloads so that only the
     * checked flag is redone.
     */
    private static final String PAYLOAD_CHECKED_STATE = "checked_state";

    public GuideAdapter(SetGuideViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindWithPayloads((BindingViewHolder<GuideItemBinding>) holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, and its resource id doubles as the view type handed to
        // createBindingViewHolder.
        return R.layout.guide_item;
    }

    @NonNull
    public BindingViewHolder<GuideItemBinding> createBindingViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<GuideItemBinding> holder = BindingViewHolder.create(parent, viewType);
        holder.getBinding().setGuideHandler(this);
        return holder;
    }

    public void bindWithPayloads(@NonNull BindingViewHolder<GuideItemBinding> holder, int position,
            @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, while a non-empty list without the
        // checked-state marker leaves the row unchanged.
        if (payloads.isEmpty()) {
            bindViewHolder(holder, position);
        } else {
            if (payloads.contains(PAYLOAD_CHECKED_STATE)) {
                // Selection compares object identity, so a row is checked only when its item is
                // the very instance held as the current guide; an equal copy would not match.
                holder.getBinding().setSelected(getItem(position) == getSelectedGuide());
                holder.executePendingBindings();
            }
        }
    }

    public void bindViewHolder(@NonNull BindingViewHolder<GuideItemBinding> holder, int position) {
        GuideBean guide = (GuideBean) getItem(position);
        GuideItemBinding binding = holder.getBinding();
        binding.setGuide(guide);
        binding.setSelected(guide == getSelectedGuide());
        holder.executePendingBindings();
    }

    @Override
    public void onGuideSelected(GuideBean guide) {
        selectGuide(guide);
    }

    /**
     * get selected guide from view model current guide.
     */
    @Nullable
    private GuideBean getSelectedGuide() {
        return viewModel.getCurrentGuide().getValue();
    }

    /**
     * select a guide into view model current guide.
     */
    private void selectGuide(@Nullable GuideBean guide) {
        viewModel.setGuide(guide);
    }

    /**
     * notify item range changed to refresh checked state of guide item list view.
     */
    public void refreshCheckedState() {
        // Covers positions 0 to getItemCount() - 1, so with no items the range is empty.
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_CHECKED_STATE);
    }
}
