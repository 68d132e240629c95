/*
 * Lists store member statistic beans in a grid using a single item layout. The layout id serves as
 * the view type, so RecyclerView passes it back to onCreateViewHolder, which inflates it. Binding
 * only sets the bean and runs pending bindings, so a recycled view updates at once. No presenter
 * is attached, so items get no click callback from this adapter.
 */
package cn.jalvotia.app.hbmuying.app.main.home;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BaseListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.StoreMemberStatisticBean;
import cn.jalvotia.app.hbmuying.databinding.StoreMemberStatisticItemBinding;

public class MemberStatisticAdapter extends BaseListAdapter<StoreMemberStatisticBean,
        BindingViewHolder<StoreMemberStatisticItemBinding>> {

    /**
     * This layout is returned as the view type, so it comes back as onCreateViewHolder's layoutId
     * parameter. That parameter hides this field.
     */
    private static final int layoutId = R.layout.store_member_statistic_item;

    @NonNull
    @Override
    public BindingViewHolder<StoreMemberStatisticItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        return BindingViewHolder.create(parent, layoutId);
    }

    @Override
    public void bindItem(@NonNull BindingViewHolder<StoreMemberStatisticItemBinding> holder, int position, StoreMemberStatisticBean storeMemberStatisticBean) {
        holder.getBinding().setBean(storeMemberStatisticBean);
        holder.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return layoutId;
    }
}
