/*
 * Gson target for one goods line in an inventory text. It combines the original stock, the counted
 * quantity, the edited difference and the profit or loss amount. Its fields are private and are
 * set only by parsing.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class InventoryGoodsTextBean {

    /**
     * 条形码
     */
    @SerializedName(value = "barcode")
    private String barcode;

    @SerializedName(value = "remark")
    private String remark;

    @SerializedName(value = "gid")
    private String goodsId;

    @SerializedName(value = "skuId")
    private String specificationId;

    @SerializedName(value = "name")
    private String goodsName;

    /**
     * 原始库存
     */
    @SerializedName(value = "stockQuantity")
    private int beforeQuantity;

    /**
     * 修改后差异数
     */
    @SerializedName(value = "editNum")
    private String editValue;

    /**
     * 单位
     */
    @SerializedName(value = "unit")
    private String unit;

    /**
     * Price as a float; editMoney is also a float, while the difference editNum arrives as a
     * String.
     */
    @SerializedName(value = "goodsPrice")
    private float price;

    /**
     * 盘点后库存
     */
    @SerializedName(value = "quantity")
    private int quantity;

    /**
     * 修改损益金额
     */
    @SerializedName(value = "editMoney")
    private float editMoney;

    /**
     * 带单位的原库存
     */
    @SerializedName(value = "stockQuantityUnit")
    private String beforeQuantityWithUnit;

}
