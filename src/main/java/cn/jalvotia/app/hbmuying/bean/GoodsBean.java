package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A goods line of a consumption record (ConsumptionDetailsRecordBean goods). orderStatus is 0 for
 * none, 1 for a sales return and 2 for an exchange; money stays as the server's text.
 */
public class GoodsBean {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_status")
    private int orderStatus;

    @SerializedName("money")
    private String money;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getMoney() {
        return money;
    }
}
