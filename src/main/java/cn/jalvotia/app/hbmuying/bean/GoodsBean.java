package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A goods line of a consumption record (ConsumptionDetailsRecordBean goods). orderStatus is 0 for
 * none, 1 for a sales return and 2 for an exchange; money stays as the server's text. name, image
 * and quantity fill the consumption_record_item_body row.
 */
public class GoodsBean {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_status")
    private int orderStatus;

    @SerializedName("money")
    private String money;

    @SerializedName("goods_name")
    private String name;

    @SerializedName("goods_image")
    private String image;

    @SerializedName("quantity")
    private int quantity;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getQuantity() {
        return quantity;
    }
}
