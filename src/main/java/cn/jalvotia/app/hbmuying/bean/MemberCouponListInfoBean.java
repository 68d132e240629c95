/*
 * Gson target pairing the couponsCount value with the couponsItems list of CouponBean; getCount
 * returns the parsed number, not the list size.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberCouponListInfoBean {

    @SerializedName("couponsCount")
    private int count;
    @SerializedName("couponsItems")
    private List<CouponBean> coupons;

    public int getCount() {
        return count;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }
}
