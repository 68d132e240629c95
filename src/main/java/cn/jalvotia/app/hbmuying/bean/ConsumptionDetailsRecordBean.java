/*
 * Holds one consumption record from JSON: a date and an amount, both kept as strings, plus the
 * goods list, which is null if the goods key is absent.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsumptionDetailsRecordBean {

    @SerializedName("date")
    private String date;

    @SerializedName("money")
    private String money;

    @SerializedName("goods")
    private List<GoodsBean> goodsList;

    public String getDate() {
        return date;
    }

    public String getMoney() {
        return money;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }
}
