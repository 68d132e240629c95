/*
 * Outcomes of the coupon selection screen: confirmed after issuing, or cancelled.
 */
package cn.jalvotia.app.hbmuying.coupon.select;

public interface SelectCouponCallback {

    void onConfirmed();

    void onCancelled();
}
