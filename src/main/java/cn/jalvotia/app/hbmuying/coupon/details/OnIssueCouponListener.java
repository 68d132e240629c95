/*
 * Implemented by CouponDetailsActivity, which opens the issue screen for the given coupon id.
 */
package cn.jalvotia.app.hbmuying.coupon.details;

import android.support.annotation.NonNull;

/**
 * 发放优惠券
 */
public interface OnIssueCouponListener {
    void onIssueCoupon(@NonNull String couponId);
}
