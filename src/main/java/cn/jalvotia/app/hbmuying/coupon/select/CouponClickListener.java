/*
 * Receives the bean of a tapped coupon in the selection list.
 */
package cn.jalvotia.app.hbmuying.coupon.select;

import cn.jalvotia.app.hbmuying.bean.CouponBean;

public interface CouponClickListener {
    void onCouponClick(CouponBean couponBean);
}
