/*
 * Callback fired by the coupon-issuing screen once issuing has finished.
 */
package cn.jalvotia.app.hbmuying.coupon.issue;

public interface IssueCallback {
    void onIssued();
}
