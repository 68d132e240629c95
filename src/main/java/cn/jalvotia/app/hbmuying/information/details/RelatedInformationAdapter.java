/*
 * Diff-based RecyclerView adapter for the related-items list, where every row uses the
 * information_1_item layout and its InformationItem1Binding. The click handler passed to the
 * constructor becomes each row's presenter when the holder is created, and each bind sets the
 * row's bean.
 */
package cn.jalvotia.app.hbmuying.information.details;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.databinding.InformationItem1Binding;
import cn.jalvotia.app.hbmuying.information.list.InformationClickHandler;

public class RelatedInformationAdapter extends ObjectDiffAdapter<InformationBean, BindingViewHolder> {

    private final InformationClickHandler clickHandler;

    public RelatedInformationAdapter(InformationClickHandler clickHandler){
        this.clickHandler = clickHandler;
    }

    /**
     * The presenter is set once per holder, because the handler is the same for every position.
     */
    @NonNull
    @Override
    public BindingViewHolder<InformationItem1Binding> onCreateViewHolder(@NonNull ViewGroup parent,
                                                                         int viewType) {
        BindingViewHolder<InformationItem1Binding> holder = BindingViewHolder.create(parent,
                viewType);
        holder.getBinding().setPresenter(clickHandler);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder,
                                 int position) {
        ((InformationItem1Binding) holder.getBinding()).setInformation((InformationBean) getItem(position));
        // Applies the new bean at once, so a recycled row doesn't show its previous item until the
        // next frame.
        holder.executePendingBindings();
    }

    /**
     * The layout id doubles as the view type, which onCreateViewHolder passes to
     * BindingViewHolder.create; the cast in onBindViewHolder relies on every row being this
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.information_1_item;
    }


}
