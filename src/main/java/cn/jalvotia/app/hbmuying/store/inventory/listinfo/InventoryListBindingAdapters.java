package cn.jalvotia.app.hbmuying.store.inventory.listinfo;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

/**
 * 包含盘点单信息相关的Binding Adapter
 */
@SuppressWarnings("unused")
public final class InventoryListBindingAdapters {

    /**
     * 盘点单内商品等商品信息绑定適配
     *
     * @param totalAmount 商品该条目总额
     * @param goods       绑定商品
     */
    @BindingAdapter(value = "amountOfInventoriedGoodsInList")
    public static void bindAmountOfGoodsInList(TextView totalAmount, GoodsInInventoryListBean goods) {
        // The unit price is recovered as |amountDiff / quantityDiff| and multiplied by the counted
        // quantity. For example, amount 10.0, diff 2 and original 5 give 5.0 × 7 = "35.00". Null
        // goods, or goods without a difference to recover the price from, shows "0.00".
        totalAmount.setText(StringUtils.format("%.2f", goods != null && goods.getQuantityDiff() != 0
                ? Math.abs(goods.getAmountDiff() / goods.getQuantityDiff()) * (goods.getOriginalQuantity() + goods.getQuantityDiff()) : 0));
    }

}
