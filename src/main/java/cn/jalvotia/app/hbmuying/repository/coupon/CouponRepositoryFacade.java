/*
 * Singleton front for coupon operations that forwards each call unchanged to CouponRepositoryImpl,
 * so callers work through the CouponRepository interface. The delegate is fixed when the facade is
 * first built. reset drops only the facade, and the next getInstance reattaches to the same
 * implementation singleton.
 */
package cn.jalvotia.app.hbmuying.repository.coupon;

import android.content.Context;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.bean.CouponStatisticsBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;

/**
 * 优惠卷仓库门面
 */
public class CouponRepositoryFacade implements CouponRepository {

    private static volatile CouponRepositoryFacade instance;

    /**
     * Set once in the constructor and never replaced.
     */
    private CouponRepository repository;

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static CouponRepositoryFacade getInstance(Context context) {
        if (instance == null) {
            instance = new CouponRepositoryFacade(context);
        }
        return instance;
    }

    /**
     * The implementation's own static instance is untouched, so no new CouponApi service is
     * created by this.
     */
    public static void reset() {
        instance = null;
    }

    private CouponRepositoryFacade(Context context) {
        repository = CouponRepositoryImpl.getInstance(context);
    }


    @Override
    public Single<CouponStatisticsBean> fetchStatistics() {
        // Each method returns the delegate's Single directly and adds no caching or error handling
        // of its own.
        return repository.fetchStatistics();
    }

    @Override
    public Single<PageBean<CouponBean>> fetchCoupons(int type, int pageNum) {
        return repository.fetchCoupons(type, pageNum);
    }

    @Override
    public Single<PageBean<CouponIssueRecordBean>> fetchIssueRecords(String couponId, int pageNum) {
        return repository.fetchIssueRecords(couponId, pageNum);
    }

    @Override
    public Single<Object> cancelCoupon(String couponId, String reason) {
        return repository.cancelCoupon(couponId, reason);
    }

    @Override
    public Single<Object> grantCoupon(String couponId, String couponGroupId) {
        return repository.grantCoupon(couponId, couponGroupId);
    }
}
