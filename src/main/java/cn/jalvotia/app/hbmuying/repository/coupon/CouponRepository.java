/*
 * Coupon operations as RxJava Singles: statistics, paged coupon lists filtered by type, paged
 * issue records for one coupon, and the cancel and grant actions.
 */
package cn.jalvotia.app.hbmuying.repository.coupon;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.bean.CouponStatisticsBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;

/**
 * 优惠卷仓库接口
 */
public interface  CouponRepository {

    /**
     * Type filters for fetchCoupons: 0 for all, 1 for unused, 2 for used and 3 for expired.
     */
    int TYPE_ALL = 0;
    int TYPE_UNUSED = 1;
    int TYPE_USED = 2;
    int TYPE_EXPIRED = 3;

    /**
     * 获取优惠卷统计
     */
    Single<CouponStatisticsBean> fetchStatistics();

    /**
     * 查询优惠卷列表
     */
    Single<PageBean<CouponBean>> fetchCoupons(int type, int pageNum);

    /**
     * 查询优惠卷发送记录
     */
    Single<PageBean<CouponIssueRecordBean>> fetchIssueRecords(String couponId, int pageNum);

    Single<Object> cancelCoupon(String couponId, String reason);

    Single<Object> grantCoupon(String couponId, String couponGroupId);


}
