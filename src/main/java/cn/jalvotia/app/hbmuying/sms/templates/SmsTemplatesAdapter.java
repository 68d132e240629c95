/*
 * Recycler adapter that binds each SmsTemplateBean to a data-bound row and routes row clicks to
 * the given SmsTemplateClickListener.
 */
package cn.jalvotia.app.hbmuying.sms.templates;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BaseListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.databinding.SmsTemplateItemBinding;

public class SmsTemplatesAdapter extends BaseListAdapter<SmsTemplateBean, BindingViewHolder<SmsTemplateItemBinding>> {

    private static final int itemLayoutId = R.layout.sms_template_item;
    private SmsTemplateClickListener listener;

    public SmsTemplatesAdapter(SmsTemplateClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void bindItem(@NonNull BindingViewHolder<SmsTemplateItemBinding> holder, int position, SmsTemplateBean item) {
        // Pending bindings are executed at once so the row shows this item right away rather than
        // on the next frame.
        holder.getBinding().setTemplate(item);
        holder.executePendingBindings();
    }

    @NonNull
    @Override
    public BindingViewHolder<SmsTemplateItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<SmsTemplateItemBinding> holder = BindingViewHolder.create(parent, itemLayoutId);
        // The handler is the same for every row, so it is set once per holder here rather than on
        // each bind.
        holder.getBinding().setTemplateHandler(listener);
        return holder;
    }
}
