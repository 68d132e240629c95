/*
 * Adapts a flat list of mixed group headers and filter items for a RecyclerView, using layout ids
 * as view types. Each item's checkbox is set from the view model's selections on a full bind. A
 * Boolean payload sets only the checkbox. A tap on a checkbox goes through onFilterItemChecked
 * into viewModel.select with the item's group.
 */
package cn.jalvotia.app.hbmuying.member.filter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.FilterConditionGroupBean;
import cn.jalvotia.app.hbmuying.bean.FilterConditionItemBean;
import cn.jalvotia.app.hbmuying.databinding.FilterGroupItemBinding;
import cn.jalvotia.app.hbmuying.databinding.FilterItemItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.FilterConditionsViewModel;

import java.util.List;

public class FilterAdapter extends ObjectDiffAdapter<Object, BindingViewHolder> implements FilterItemListener {

    private final FilterConditionsViewModel viewModel;
    /**
     * Layout ids also serve as view types, so BindingViewHolder.create inflates straight from
     * viewType.
     */
    private static final int groupLayout = R.layout.filter_group_item;
    private static final int itemLayout = R.layout.filter_item_item;

    public FilterAdapter(FilterConditionsViewModel mViewModel) {
        this.viewModel = mViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a group bean is treated as a filter item and bound as one.
        if (getItem(position) instanceof FilterConditionGroupBean) {
            return groupLayout;
        }
        return itemLayout;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder holder = BindingViewHolder.create(parent, viewType);
        // Only item rows get this adapter as presenter; header rows take no checkbox clicks.
        if (viewType == itemLayout) {
            ((FilterItemItemBinding) holder.getBinding()).setPresenter(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        Object o = getItem(position);
        switch (getItemViewType(position)) {
            case groupLayout:
                ((FilterGroupItemBinding) holder.getBinding()).setGroup((FilterConditionGroupBean) o);
                break;
            case itemLayout:
                FilterItemItemBinding binding = (FilterItemItemBinding) holder.getBinding();
                binding.setItem((FilterConditionItemBean) o);

                // Checked when the item is among the values of the selections map; containsValue
                // scans all values on each bind.
                binding.checkBox.setChecked(viewModel.getSelections().containsValue(o));
                break;
        }
        holder.executePendingBindings();

    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind; otherwise only the first payload is read, as a
        // Boolean, and the row is cast as an item row.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // the payload carries the new checked state
            Boolean check = (Boolean) payloads.get(0);
            FilterItemItemBinding binding = (FilterItemItemBinding) holder.getBinding();
            binding.checkBox.setChecked(check);
        }
    }

    public void refreshItems() {
        // A full refresh makes each visible item re-read its checked state from the selections.
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onFilterItemChecked(View view, FilterConditionItemBean item) {
        FilterConditionGroupBean group = item.getGroup();
        // The new state is read from the clicked view, so that view must be a CompoundButton; the
        // group comes from the item itself.
        applyFilter((((CompoundButton) view).isChecked()), group, item);
    }

    private void applyFilter(boolean select, FilterConditionGroupBean group, FilterConditionItemBean item) {
        viewModel.select(select, group, item);
    }

}
