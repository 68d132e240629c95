/*
 * Coupon operations backed by a CouponApi service that ServiceFactory creates once in the private
 * constructor. Each method makes exactly one API call with its arguments unchanged and in order,
 * then passes the result through RxUtils.transformSingle.
 */
package cn.jalvotia.app.hbmuying.repository.coupon;

import android.content.Context;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.CouponApi;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.bean.CouponStatisticsBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

/**
 * 优惠卷仓库实现
 */
public class CouponRepositoryImpl implements CouponRepository {


    private static volatile CouponRepositoryImpl instance;

    private CouponApi api;

    private CouponRepositoryImpl() {
        api = ServiceFactory.create(CouponApi.class);
    }

    /**
     * The context argument is not used; the instance is built without it.
     */
    public static CouponRepositoryImpl getInstance(Context context) {
        if (instance == null) {
            instance = new CouponRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Single<CouponStatisticsBean> fetchStatistics() {
        // No arguments: the statistics come from a single call to fetchCouponStatistics.
        return RxUtils.transformSingle(api.fetchCouponStatistics());
    }

    @Override
    public Single<PageBean<CouponBean>> fetchCoupons(int type, int pageNum) {
        // type is one of the CouponRepository TYPE_ constants; for example, TYPE_UNUSED sends 1
        // with the requested pageNum.
        return RxUtils.transformSingle(api.searchCoupons(type, pageNum));
    }

    @Override
    public Single<PageBean<CouponIssueRecordBean>> fetchIssueRecords(String couponId, int pageNum) {
        // Issue records are paged per coupon: couponId and pageNum are sent in that order.
        return RxUtils.transformSingle(api.searchIssueRecords(couponId, pageNum));
    }

    @Override
    public Single<Object> cancelCoupon(String couponId, String reason) {
        // couponId and reason are passed to sendExpiredReminder in that order.
        return RxUtils.transformSingle(api.sendExpiredReminder(couponId, reason));
    }

    @Override
    public Single<Object> grantCoupon(String couponId, String couponGroupId) {
        // couponId and couponGroupId go to addCouponUsers in that order.
        return RxUtils.transformSingle(api.addCouponUsers(couponId, couponGroupId));
    }
}
