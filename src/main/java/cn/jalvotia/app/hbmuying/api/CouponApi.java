package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.bean.CouponStatisticsBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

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
    @POST("?app=coupon&act=search")
    @FormUrlEncoded
    Single<ResponseBean<PageBean<CouponBean>>> searchCoupons(@Field("status") int status,
                                                        @Field("page") int page);

    /**
     * 获取优惠券领用情况
     *
     * @return
     */
    @GET("?app=coupon&act=appsearch_count")
    Single<ResponseBean<CouponStatisticsBean>> fetchCouponStatistics();

    /**
     * 搜索优惠券领用记录
     *
     * @param couponId
     * @param page
     * @return
     */
    @POST("?app=coupon&act=appsearch_log")
    @FormUrlEncoded
    Single<ResponseBean<PageBean<CouponIssueRecordBean>>> searchIssueRecords(@Field("cid") String couponId,
                                                                        @Field("page") int page);

    /**
     * 发放优惠券
     *
     * @param couponId 优惠券id
     * @param userList 用户列表，json串
     * @return
     */
    @POST("?app=client_coupon&act=add")
    @FormUrlEncoded
    Single<ResponseBean<Object>> addCouponUsers(@Field("couponid") String couponId,
                                           @Field("userlist") String userList);

    /**
     * 优惠券过期提醒
     *
     * @param couponId
     * @param senderId
     * @return
     */
    @POST("?app=coupon&act=app_expiredReminder")
    @FormUrlEncoded
    Single<ResponseBean<Object>> sendExpiredReminder(@Field("coupon_id") String couponId,
                                                @Field("userId") String senderId);
}
