/*
 * Callback the coupon row binding calls with the clicked coupon.
 */
package cn.jalvotia.app.hbmuying.coupon.store;

import cn.jalvotia.app.hbmuying.bean.CouponBean;

public interface CouponClickListener {
    void onCouponClick(CouponBean couponBean);
}
