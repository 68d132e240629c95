/*
 * Renders service contents as single-choice rows with a radio button, keeping the current choice
 * in SaveServiceViewModel rather than in the adapter. Row clicks and radio clicks both check the
 * radio. When a row becomes checked and differs from the stored choice, the adapter stores it and
 * sends a payload to every row, so only their radio states are refreshed.
 */
package cn.jalvotia.app.hbmuying.store.service.save;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.databinding.ServiceContentItemBinding;
import cn.jalvotia.app.hbmuying.viewmodel.SaveServiceViewModel;

import java.util.List;

public class ServiceContentAdapter extends ObjectDiffAdapter implements ServiceContentListener {

    /**
     * Payload marker for a partial rebind that updates only the radio and leaves the rest of the
     * row as bound.
     */
    private static final String UPDATE_INDICATOR_PAYLOAD = "update_indicator_state";

    private final SaveServiceViewModel viewModel;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindItem((BindingViewHolder) holder, position, payloads);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createItemHolder(viewGroup, viewType);
    }

    public ServiceContentAdapter(SaveServiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, and its id doubles as the view type that createItemHolder
        // passes to BindingViewHolder.create.
        return R.layout.service_content_item;
    }

    @NonNull
    public BindingViewHolder<ServiceContentItemBinding> createItemHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BindingViewHolder<ServiceContentItemBinding> holder = BindingViewHolder.create(viewGroup, viewType);
        holder.getBinding().setPresenter(this);
        return holder;
    }

    public void bindItem(@NonNull BindingViewHolder<ServiceContentItemBinding> holder, int position) {
        holder.getBinding().setContent((ServiceContentBean) getItem(position));
        // Selection is matched by reference, so a bean equal to the stored one but held as a
        // different instance shows unchecked.
        holder.getBinding().selectRadio.setChecked(getItem(position) == getSelectedContent());
        holder.executePendingBindings();
    }

    public void bindItem(@NonNull BindingViewHolder<ServiceContentItemBinding> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindItem(holder, position);
        } else {
            // Payloads other than the indicator marker cause no rebind at all.
            if (payloads.contains(UPDATE_INDICATOR_PAYLOAD)) {
                holder.getBinding().selectRadio.setChecked(getItem(position) == getSelectedContent());
                holder.executePendingBindings();
            }
        }
    }

    @Override
    public void onItemClick(View view) {
        ((ServiceContentItemBinding) BindingViewHolder.bind(view)).selectRadio.setChecked(true);
    }

    @Override
    public void onRadioClick(View view) {
        ((Checkable) view).setChecked(true);
    }

    @Override
    public void onContentChecked(CompoundButton buttonView, boolean isChecked, ServiceContentBean model) {
        // Unchecks and re-checks of the stored item are ignored, so nothing is stored or notified.
        // Example: with 5 rows, picking row 3 stores it and notifies positions 0 to 4, so the
        // previously chosen row unchecks and row 3 stays checked.
        if (isChecked && model != getSelectedContent()) {
            selectContent(model);
            notifyItemRangeChanged(0, getItemCount(), UPDATE_INDICATOR_PAYLOAD);
        }
    }

    private ServiceContentBean getSelectedContent() {
        return viewModel.getService();
    }

    private void selectContent(ServiceContentBean bean) {
        viewModel.setService(bean);
    }
}
