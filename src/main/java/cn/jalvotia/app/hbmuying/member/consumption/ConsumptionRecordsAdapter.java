/*
 * Feeds the consumption list: each record bean becomes a header row and every other item becomes a
 * goods row, with view types equal to the two layout ids. Holders are created per view type, and
 * goods holders get the adapter as their click handler. Taps are forwarded to the view model as
 * the selected goods.
 */
package cn.jalvotia.app.hbmuying.member.consumption;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BindingViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;
import cn.jalvotia.app.hbmuying.bean.GoodsBean;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionRecordItemBodyBinding;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionRecordItemHeadBinding;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionRecordsViewModel;

public class ConsumptionRecordsAdapter
        extends ObjectDiffAdapter
        implements ConsumptionClickHandler {

    public static final int HEAD_LAYOUT = R.layout.consumption_record_item_head;
    public static final int BODY_LAYOUT = R.layout.consumption_record_item_body;

    private final ConsumptionRecordsViewModel viewModel;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BindingViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newHolder(parent, viewType);
    }

    public ConsumptionRecordsAdapter(ConsumptionRecordsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a ConsumptionDetailsRecordBean counts as goods, and bindItem later
        // casts it to GoodsBean.
        Object obj = getItem(position);
        if (obj instanceof ConsumptionDetailsRecordBean) {
            return HEAD_LAYOUT;
        } else {
            return BODY_LAYOUT;
        }
    }

    @NonNull
    public BindingViewHolder newHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType here is a layout id and is handed straight to BindingViewHolder.create.
        BindingViewHolder viewHolder = BindingViewHolder.create(parent, viewType);
        switch (viewType) {
            case BODY_LAYOUT:
                //设置handler
                ((ConsumptionRecordItemBodyBinding) viewHolder.getBinding()).setHandler(this);
                break;
        }
        return viewHolder;
    }

    public void bindItem(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        Object data = getItem(position);
        switch (getItemViewType(position)) {
            case HEAD_LAYOUT:
                ((ConsumptionRecordItemHeadBinding) binding).setRecord((ConsumptionDetailsRecordBean) data);
                break;
            case BODY_LAYOUT:
                ((ConsumptionRecordItemBodyBinding) binding).setGoods((GoodsBean) data);
                break;
        }
        // Applies the new variables now instead of on the next frame, so a recycled row is not
        // drawn with its old data.
        holder.executePendingBindings();
    }

    /**
     * 订单被点击事件
     *
     * @param goodsBean 商品
     */
    @Override
    public void onGoodsClick(@NonNull GoodsBean goodsBean) {
        // The activity observes the selected goods and opens the order details for it.
        viewModel.selectGoods(goodsBean);
    }
}
