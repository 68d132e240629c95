/*
 * Callback for a row's SMS reminder; CouponIssueRecordAdapter implements it and sets itself as
 * each row's handler.
 */
package cn.jalvotia.app.hbmuying.coupon.details;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;

/**
 * 短信提醒监听器
 */
public interface OnSmsAlertListener {
    void onSmsAlert(@NonNull CouponIssueRecordBean recordBean);
}
