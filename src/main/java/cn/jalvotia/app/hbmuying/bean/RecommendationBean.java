package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Goods a member may buy (may_buy_goods). The price is kept as the server's text.
 */
public class RecommendationBean {

    @SerializedName("goods_image")
    private String image;

    @SerializedName("goods_name")
    private String name;

    @SerializedName("price")
    private String price;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
