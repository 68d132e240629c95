/*
 * One entry in a stored-value history, as parsed by Gson: an id, a type code, its display name,
 * the time of the operation, the amount moved and the balance after it.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class SavingsRecordBean {

    /**
     * Codes for the type field read from item_type: storing money, spending it and a refund.
     */
    public static final int TYPE_STORE = 1;
    public static final int TYPE_SPEND = 2;
    public static final int TYPE_REFUND = 3;

    @SerializedName("id")
    private String id;
    @SerializedName("item_type")
    private int type;
    @SerializedName("item_name")
    private String typeName;
    @SerializedName("operate_time")
    private String operateTime;
    /**
     * The amount changed in this entry, parsed as a float from recharge_amount.
     */
    @SerializedName("recharge_amount")
    private float fluctuation;
    /**
     * Balance is kept as the server's string, not parsed into a number.
     */
    @SerializedName("last_amount")
    private String balance;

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

    public float getFluctuation() {
        return fluctuation;
    }

    public String getBalance() {
        return balance;
    }
}
