/*
 * Callback contract that receives a coupon once it is selected.
 */
package cn.jalvotia.app.hbmuying.coupon.store;

import cn.jalvotia.app.hbmuying.bean.CouponBean;

public interface CouponItemListener {

    void onCouponSelect(CouponBean couponBean);
}
