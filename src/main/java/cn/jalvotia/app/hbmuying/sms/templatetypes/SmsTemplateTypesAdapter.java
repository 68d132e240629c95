/*
 * Shows a mixed list of template type groups and template types, picking a row layout by the class
 * of each item. The view type for a position is the layout resource id itself, which
 * createBindingHolder passes to BindingViewHolder.create to inflate. Binding then sets the group
 * or the type on the matching generated binding. Type rows get the selection listener once, when
 * their holder is created, so recycled holders keep it without being set again.
 */
package cn.jalvotia.app.hbmuying.sms.templatetypes;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BaseListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateTypeGroupItemBinding;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateTypeItemItemBinding;

public class SmsTemplateTypesAdapter extends BaseListAdapter {

    // Layout ids double as the view types
    private static final int[] layoutIds = {
            R.layout.sms_template_type_group_item,
            R.layout.sms_template_type_item_item
    };

    /**
     * Receives taps on type rows; it is handed to each type-row binding as it is created.
     */
    private SmsTemplateTypeSelectListener listener;

    public SmsTemplateTypesAdapter(SmsTemplateTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof SmsTemplateTypeGroupBean) {
            return layoutIds[0];
        }
        if (item instanceof SmsTemplateTypeBean) {
            return layoutIds[1];
        }
        // Items of any other class fall back to the base adapter's view type.
        return super.getItemViewType(position);
    }

    public void bindItem(@NonNull BindingViewHolder<ViewDataBinding> holder, int position, Object item) {
        if (item instanceof SmsTemplateTypeGroupBean) {
            SmsTemplateTypeGroupItemBinding binding = (SmsTemplateTypeGroupItemBinding) holder.getBinding();
            binding.setGroup((SmsTemplateTypeGroupBean) item);
        } else if (item instanceof SmsTemplateTypeBean) {
            SmsTemplateTypeItemItemBinding binding = (SmsTemplateTypeItemItemBinding) holder.getBinding();
            binding.setTemplateType((SmsTemplateTypeBean) item);
        }
        // Pushes the new values into the views now instead of on the next frame, so a recycled row
        // does not briefly show its previous item.
        holder.executePendingBindings();
    }

    @NonNull
    public BindingViewHolder<ViewDataBinding> createBindingHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<ViewDataBinding> holder = BindingViewHolder.create(parent, viewType);
        // Only type rows get the handler; group rows are left without it.
        if (viewType == layoutIds[1]) {
            SmsTemplateTypeItemItemBinding binding = (SmsTemplateTypeItemItemBinding) holder.getBinding();
            binding.setTemplateTypeHandler(listener);
        }
        return holder;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position, Object payload) {
        // The cast holds because every holder this adapter creates comes from createBindingHolder
        // through onCreateViewHolder.
        bindItem((BindingViewHolder<ViewDataBinding>) holder, position, payload);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBindingHolder(parent, viewType);
    }
}
