/*
 * Read-only view of one goods line in an inventory list, filled by Gson from the JSON keys in each
 * annotation; with no setters, its values change only through parsing.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsInInventoryListBean {

    @SerializedName(value = "goods_id")
    private String id;

    @SerializedName(value = "skuId")
    private String specificationId;

    @SerializedName(value = "goodsName")
    private String name;

    @SerializedName(value = "originalVal")
    private int originalQuantity;

    /**
     * Quantity difference as it arrives in the JSON, stored apart from originalQuantity rather
     * than computed from it here.
     */
    @SerializedName(value = "editVal")
    private int quantityDiff;

    @SerializedName(value = "editMoney")
    private float amountDiff;

    @SerializedName(value = "barcode")
    private String barcode;

    public String getId() {
        return id;
    }

    public String getSpecificationId() {
        return specificationId;
    }

    public String getName() {
        return name;
    }

    public int getOriginalQuantity() {
        return originalQuantity;
    }

    public int getQuantityDiff() {
        return quantityDiff;
    }

    public float getAmountDiff() {
        return amountDiff;
    }

    public String getBarcode() {
        return barcode;
    }
}
