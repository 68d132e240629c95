/*
 * Holds one coupon issue record from JSON, read-only. It stores who received the coupon, the
 * coupon number and the issue and use dates as text. It also stores the expiry both as a day count
 * and as a ready-made message string.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class CouponIssueRecordBean {

    @SerializedName("user_id")
    private String receiverId;

    @SerializedName("realname")
    private String receiverName;

    @SerializedName("coupon_sn")
    private String couponNo;

    @SerializedName("use_date")
    private String useDate;

    @SerializedName("operate_time")
    private String issueDate;

    /**
     * Days as an int from expire_day; 0 when the key is absent.
     */
    @SerializedName("expire_day")
    private int expireDays;

    @SerializedName("expire_str")
    private String expireMsg;

    public String getReceiverName() {
        return receiverName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getUseDate() {
        return useDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public int getExpireDays() {
        return expireDays;
    }

    public String getExpireMsg() {
        return expireMsg;
    }

    public String getReceiverId(){
        return receiverId;
    }
}
