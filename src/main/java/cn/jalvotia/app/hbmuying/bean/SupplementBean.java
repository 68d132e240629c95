/*
 * One product that a customer bought, parsed by Gson: its id, image, name, purchase date, expiry
 * text and quantity.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class SupplementBean {

    @SerializedName("goods_id")
    private String id;
    @SerializedName("goods_image")
    private String image;
    @SerializedName("goods_name")
    private String name;
    @SerializedName("sale_date")
    private String purchaseDate;
    /**
     * Expiry comes as the server's text from expire_str, not as a number of days.
     */
    @SerializedName("expire_str")
    private String expireDay;
    /**
     * Stays 0 when the key is missing.
     */
    @SerializedName("quantity")
    private int quantity;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getExpireDay() {
        return expireDay;
    }
}
