/*
 * Data binding adapters for inventory screens that turn a record's state and goods numbers into
 * tag text and tint, labels and signed amounts. Amounts use the two-decimal pattern and
 * differences get a leading "+" when they are zero or above. bindAmountDiffOfGoods works out a
 * goods item's difference in money and hands it to bindAmountDiff for display.
 */
package cn.jalvotia.app.hbmuying.store.inventory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.support.annotation.ColorRes;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

/**
 * 盘点信息绑定适配
 */
@SuppressWarnings("unused")
public final class InventoryBindingAdapters {

    /**
     * 绑定盘点记录标签
     *
     * @param tagText 标签TextView
     * @param record  绑定盘点记录
     */
    @BindingAdapter(value = "inventoryRecordTag")
    public static void bindInventoryRecordTag(TextView tagText, InventoryRecordBean record) {
        // A null record returns without touching the view, so it keeps the text and tint it
        // already had.
        if (record == null) return;

        // The draft state is checked first, so a draft record gets the draft tag whatever its
        // difference.
        boolean isDraft = record.isDraft();
        int text;
        @ColorRes int bgc;
        if (isDraft) {
            text = R.string.inventoryRecords_tag_isDraft;
            bgc = R.color.inventoryRecords_tagBgc_isDraft;
        } else {
            text = record.hasDiff() ? R.string.inventoryRecords_tag_hasDiff : R.string.inventoryRecords_tag_noDiff;
            bgc = record.hasDiff()
                    ? R.color.inventoryRecords_tagBgc_hasDiff
                    : R.color.inventoryRecords_tagBgc_noDiff;
        }
        tagText.setText(text);
        // The colour resource is resolved against the view's context and applied as a tint on the
        // existing background.
        tagText.setBackgroundTintList(ColorStateList.valueOf(tagText.getContext().getColor(bgc)));
    }

    /**
     * 绑定数量x单价金额
     *
     * @param amountTv  金额TextView
     * @param quantity  数量
     * @param unitPrice 单价
     */
    @BindingAdapter(value = {"quantity", "unitPrice"})
    public static void bindQuantityPriceAmount(TextView amountTv, int quantity, float unitPrice) {
        // The int quantity is promoted to float before multiplying, e.g. 3 × 2.5 = 7.5, formatted
        // with two decimals.
        amountTv.setText(StringUtils.format("%.2f", quantity * unitPrice));
    }

    /**
     * 绑定盘点中盘点商品的盈亏金额
     *
     * @param amountTv          金额TextView
     * @param goodsInInventory  商品bean
     */
    @BindingAdapter(value = "amountDiffOfInventoriedGoods")
    public static void bindAmountDiffOfGoods(TextView amountTv, InventoriedGoodsBean goodsInInventory) {
        // Counted minus recorded quantity, times unit price; e.g. counted 8, recorded 10, price
        // 2.5 gives -5.0, passed on to bindAmountDiff.
        bindAmountDiff(amountTv, (goodsInInventory.getQuantityAfterInventory() -
                goodsInInventory.getQuantity()) * goodsInInventory.getUnitPrice());
    }

    /**
     * 绑定金额标签，按盈亏选取
     *
     * @param amountLabelTv     金额label TextView
     * @param amountDiff        盈亏金额
     */
    @BindingAdapter(value = "amountLabel")
    public static void bindAmountLabel(TextView amountLabelTv, int amountDiff) {
        Context context = amountLabelTv.getContext();
        String[] labels = context.getResources().getStringArray(R.array.amount_labels_of_inventory_profit);
        // Zero counts as the first label, the same as a gain.
        String amountLabel = amountDiff >= 0 ? labels[0] : labels[1];
        amountLabelTv.setText(amountLabel);
    }

    /**
     * 绑定数量盈亏
     *
     * @param quantityDiffTv    商品盈亏数量TextView
     * @param quantityDiff      商品盈亏数量
     */
    @BindingAdapter(value = "quantityDiff")
    public static void bindQuantityDiff(TextView quantityDiffTv, int quantityDiff) {
        // Only zero and above get a "+"; appending an int keeps its own minus sign, so 3 shows
        // "+3", 0 shows "+0" and -2 shows "-2".
        StringBuilder diffSb = new StringBuilder(quantityDiff >= 0 ? "+" : "")
                .append(quantityDiff);
        quantityDiffTv.setText(diffSb);
    }

    /**
     * 绑定商品盈亏金额
     *
     * @param amountDiff      商品盈亏金额TextView
     * @param amountOfDiff    商品盈亏金额
     */
    @BindingAdapter(value = "amountDiff")
    public static void bindAmountDiff(TextView amountDiff, float amountOfDiff) {
        // The "+" is added only for zero and above; negative values get no prefix here.
        StringBuilder amountDiffSb = new StringBuilder(amountOfDiff >= 0 ? "+" : "")
                .append(StringUtils.format("%.2f", amountOfDiff));
        amountDiff.setText(amountDiffSb);
    }
}
