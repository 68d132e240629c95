/*
 * Holds one bonus-point history entry from JSON, read through getters; getType returns the raw
 * item_type code, which the TYPE_ constants below name as values 1 to 6.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class BonusPointRecordBean {

    @SerializedName("id")
    private String id;

    /**
     * Compared against the TYPE_ constants; Gson leaves it at 0 when item_type is absent, which
     * matches none of them.
     */
    @SerializedName("item_type")
    private int type;

    @SerializedName("item_name")
    private String typeName;

    @SerializedName("operate_time_desc")
    private String operateTime;

    /**
     * The point change of this entry arrives as an int from num, but the balance after it is kept
     * as the string from last_total, not as a number.
     */
    @SerializedName("num")
    private int fluctuation;

    @SerializedName("last_total")
    private String balance;

    @SerializedName("remarks")
    private String remarks;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public int getFluctuation() {
        return fluctuation;
    }

    public String getBalance() {
        return balance;
    }

    public String getRemarks() {
        return remarks;
    }

    // 发放
    public static final int TYPE_GIVING = 1;
    // 消费
    public static final int TYPE_SPEND = 2;
    // 修改
    public static final int TYPE_UPDATE = 3;
    // 退货返回
    public static final int TYPE_REFUND_FROM_RETURN = 4;
    // 来自门店增款
    public static final int TYPE_ADD_FROM_STORE_MONEY = 5;
    // 以现金抵用
    public static final int TYPE_INSTEAD_OF_CASH = 6;

}
