package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A counting card of a member (CountingCardListInfoBean data). Times and dates are kept as the
 * server's text.
 */
public class CountingCardBean {

    @SerializedName("name")
    private String name;

    @SerializedName("goods_name")
    private String goodsName;

    @SerializedName("remaining_times")
    private String remainingTimes;

    @SerializedName("expire_time")
    private String expireTime;

    public String getName() {
        return name;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getRemainingTimes() {
        return remainingTimes;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
