package cn.jalvotia.app.hbmuying.api;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.bean.CouponStatisticsBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

/**
 * 优惠券接口
 *
 */

public interface CouponApi {

    /**
     * 模块名称
     */
    String MODULE_NAME = "coupon";

    /**
     * 搜索优惠券
     *
     * @param status 使用状态
     * @return
     */
    @d.c.o(a = "?app=coupon&act=search")
    @d.c.e
    s<ResponseBean<PageBean<CouponBean>>> searchCoupons(@d.c.c_2(a = "status") int status,
                                                        @d.c.c_2(a = "page") int page);

    /**
     * 获取优惠券领用情况
     *
     * @return
     */
    @d.c.f(a = "?app=coupon&act=appsearch_count")
    s<ResponseBean<CouponStatisticsBean>> fetchCouponStatistics();

    /**
     * 搜索优惠券领用记录
     *
     * @param couponId
     * @param page
     * @return
     */
    @d.c.o(a = "?app=coupon&act=appsearch_log")
    @d.c.e
    s<ResponseBean<PageBean<CouponIssueRecordBean>>> searchIssueRecords(@d.c.c_2(a = "cid") String couponId,
                                                                        @d.c.c_2(a = "page") int page);

    /**
     * 发放优惠券
     *
     * @param couponId 优惠券id
     * @param userList 用户列表，json串
     * @return
     */
    @d.c.o(a = "?app=client_coupon&act=add")
    @d.c.e
    s<ResponseBean<Object>> addCouponUsers(@d.c.c_2(a = "couponid") String couponId,
                                           @d.c.c_2(a = "userlist") String userList);

    /**
     * 优惠券过期提醒
     *
     * @param couponId
     * @param senderId
     * @return
     */
    @d.c.o(a = "?app=coupon&act=app_expiredReminder")
    @d.c.e
    s<ResponseBean<Object>> sendExpiredReminder(@d.c.c_2(a = "coupon_id") String couponId,
                                                @d.c.c_2(a = "userId") String senderId);
}
