/*
 * Lists follow-up service beans in a grid, using one binding layout per item. Each holder gets the
 * shared listener as its presenter once, at creation. Binding later only swaps the bean, so click
 * handling never has to be attached again when a view is recycled.
 */
package cn.jalvotia.app.hbmuying.app.main.home;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.BaseListAdapter;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.databinding.FollowupServiceItemBinding;

public class FollowupServiceAdapter
        extends BaseListAdapter<StoreFollowupServiceBean, BindingViewHolder<FollowupServiceItemBinding>> {

    private final FollowupServiceListener listener;

    public FollowupServiceAdapter(FollowupServiceListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder<FollowupServiceItemBinding> onCreateViewHolder(@NonNull ViewGroup parent,
                                                                      int layoutId) {
        // layoutId is the value getItemViewType returns, so every holder inflates the follow-up
        // service item layout.
        BindingViewHolder<FollowupServiceItemBinding> holder = BindingViewHolder.create(parent, layoutId);
        holder.getBinding().setPresenter(listener);
        return holder;
    }

    @Override
    public void bindItem(@NonNull BindingViewHolder<FollowupServiceItemBinding> holder, int position, StoreFollowupServiceBean storeFollowupServiceBean) {
        FollowupServiceItemBinding binding = holder.getBinding();
        binding.setBean(storeFollowupServiceBean);
        // Runs the pending bindings now, so a recycled view shows its new bean at once instead of
        // on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.store_followup_service_item;
    }
}
