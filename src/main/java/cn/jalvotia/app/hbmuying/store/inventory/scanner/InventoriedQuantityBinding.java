/*
 * Data binding adapter that renders an inventoried goods quantity followed by its unit, colouring
 * only the number.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

/**
 * 已盘点数量绑定器
 */
public final class InventoriedQuantityBinding {

    /**
     * Used from layouts through the quantityOfInventoriedGoodsByScan attribute. Null goods show 0
     * with no unit, and a null unit appends nothing. For a quantity of 12 and the unit "box", the
     * text is "12box" with only "12" in carmine. The span is end-exclusive, so the unit appended
     * after it stays uncoloured.
     */
    @android.databinding.BindingAdapter("quantityOfInventoriedGoodsByScan")
    public static void setQuantityText(TextView textView, InventoriedGoodsBean goods) {
        int value = goods == null ? 0 : goods.getQuantityAfterInventory();
        SpannableString span = new SpannableString(String.valueOf(value));
        String unit = (goods == null || goods.getUnit() == null) ? "" : goods.getUnit();
        int spanFlags = SpannableString.SPAN_INCLUSIVE_EXCLUSIVE;
        span.setSpan(
                new ForegroundColorSpan(textView.getContext().getColor(R.color.carmine)),
                0, span.length(), spanFlags
        );
        textView.setText(new SpannableStringBuilder().append(span).append(unit));
    }
}
