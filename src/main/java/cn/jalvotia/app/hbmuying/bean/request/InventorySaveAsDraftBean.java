/*
 * Builds the JSON request body for saving an inventory count as a draft, with field names fixed by
 * Gson @SerializedName. create converts each counted item through GoodsBean.asLocal. Each
 * GoodsBean stores the counted quantity, the stock quantity before counting, and a quantity
 * difference and money difference worked out from them. The whole list is sent under the single
 * key "checkText".
 */
package cn.jalvotia.app.hbmuying.bean.request;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class InventorySaveAsDraftBean {

    @SerializedName("checkText")
    private List<GoodsBean> goods;

    /**
     * A null collection gives a null goods list, so "checkText" then carries no goods.
     */
    public static InventorySaveAsDraftBean create(Collection<InventoriedGoodsBean> goods) {
        return new InventorySaveAsDraftBean(GoodsBean.asLocal(goods));
    }

    InventorySaveAsDraftBean(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        public GoodsBean(String id, String name, int quantityAfterInventory, String remark, float unitPrice, String barcode, String unit, int originalQuantity, String originalQuantityWithUnit, int quantityDiff, float amountDiff) {
            this.id = id;
            this.name = name;
            this.quantityAfterInventory = quantityAfterInventory;
            this.remark = remark;
            this.unitPrice = unitPrice;
            this.barcode = barcode;
            this.unit = unit;
            this.originalQuantity = originalQuantity;
            this.originalQuantityWithUnit = originalQuantityWithUnit;
            this.quantityDiff = quantityDiff;
            this.amountDiff = amountDiff;
        }

        /**
         * Remark is always null here. Example: stock 10, counted 7 and unit price 2.5 give
         * quantityDiff 7 - 10 = -3 and amountDiff -3 * 2.5 = -7.5, so a loss comes out negative.
         */
        static GoodsBean asLocal(InventoriedGoodsBean goods) {
            if(goods == null) {
                return null;
            }
            final String id = goods.getId();
            final String name = goods.getName();
            final int quantityAfterInventory = goods.getQuantityAfterInventory();
            final float unitPrice = goods.getUnitPrice();
            final String barcode = goods.getBarcode();
            final String unit = goods.getUnit();
            final int quantityBeforeInventory = goods.getQuantity();
            // A null unit adds an empty string, so stock 10 with no unit gives "10" rather than
            // "10null".
            final String quantityAndUnit = quantityBeforeInventory + (unit == null ? "" : unit);
            final int quantityDifference = quantityAfterInventory - quantityBeforeInventory;
            return new GoodsBean(id, name, quantityAfterInventory, null, unitPrice, barcode, unit, quantityBeforeInventory, quantityAndUnit, quantityDifference, quantityDifference * unitPrice);
        }

        /**
         * Keeps the collection's iteration order. A null element becomes a null entry instead of
         * being dropped, and a null collection returns null.
         */
        static List<GoodsBean> asLocal(Collection<InventoriedGoodsBean> goods) {
            if(goods == null) {
                return null;
            }
            List<GoodsBean> goodsBeen = new LinkedList<>();
            for (InventoriedGoodsBean good : goods) {
                goodsBeen.add(asLocal(good));
            }
            return goodsBeen;
        }

        @SerializedName("gid")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("quantity")
        private int quantityAfterInventory;
        @SerializedName("remark")
        private String remark;
        @SerializedName("goodsPrice")
        private float unitPrice;
        @SerializedName("barCode")
        private String barcode;
        @SerializedName("unit")
        private String unit;
        @SerializedName("stockQuantity")
        private int originalQuantity;
        @SerializedName("stockQuantityUnit")
        private String originalQuantityWithUnit;
        /**
         * Equals counted quantity minus stock quantity, as set in asLocal.
         */
        @SerializedName("editNum")
        private int quantityDiff;
        /**
         * The quantity difference times the unit price, computed in float.
         */
        @SerializedName("editMoney")
        private float amountDiff;
    }
}
