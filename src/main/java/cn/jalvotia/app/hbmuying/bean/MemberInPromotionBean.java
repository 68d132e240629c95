/*
 * Adds two strings, parsed from allInfo and accounts_total, to the member record; Gson fills the
 * inherited MemberBean fields from the same JSON object.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 推广粉丝会员
 */
public class MemberInPromotionBean extends MemberBean {

    @SerializedName("allInfo")
    private String assetsDescription;
    @SerializedName("accounts_total")
    private String aggregateAmount;

    public String getAggregateAmount() {
        return aggregateAmount;
    }

    public String getAssetsDescription() {
        return assetsDescription;
    }
}
