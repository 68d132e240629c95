/*
 * Holds coupon totals from JSON as four int counts (all, picking, finished and over), each left at
 * 0 when its key is missing.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class CouponStatisticsBean {

    @SerializedName("allCoupons")
    private int allCount;

    @SerializedName("pickingCoupons")
    private int normalCount;

    /**
     * Filled from finishedCoupons, not from overCoupons, which goes to overdueCount.
     */
    @SerializedName("finishedCoupons")
    private int overCountCount;

    @SerializedName("overCoupons")
    private int overdueCount;

    public int getAllCount() {
        return allCount;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public int getOverCountCount() {
        return overCountCount;
    }

    public int getOverdueCount() {
        return overdueCount;
    }
}
