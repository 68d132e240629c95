package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.BonusPointRecordBean;
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean;
import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;
import cn.jalvotia.app.hbmuying.bean.CountingCardListInfoBean;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.bean.MemberBabiesInfoBean;
import cn.jalvotia.app.hbmuying.bean.MemberCouponListInfoBean;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.RecommendationBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.bean.SavingsRecordBean;
import cn.jalvotia.app.hbmuying.bean.SupplementBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * 会员管理
 */

public interface MemberApi {

    /**
     * 查询当前用户的“什么时候应该买哪些”清单
     *
     * @param uid
     * @return
     */
    @POST("?app=client_detail&act=may_buy_goods")
    @FormUrlEncoded
    Single<ResponseBean<List<RecommendationBean>>> fetchRecommendedGoods(
            @Field("uid") String uid);

    /**
     * 积分记录
     *
     * @param uid
     * @param page
     * @return
     */
    @POST("?app=client_detail&act=app_uintegral")
    @FormUrlEncoded
    Single<ResponseBean<PageBean<BonusPointRecordBean>>> fetchBonusPointRecords(
            @Field("uid") String uid,
            @Query("page") int page);

    /**
     * 消费详单查询
     *
     * @param uid       用户id
     * @param keyword   关键字
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @param page      页数
     * @return
     */
    @POST("?app=sales&act=app_userSearch")
    @FormUrlEncoded
    Single<ResponseBean<PageBean<ConsumptionDetailsRecordBean>>> searchConsumptionDetails(
            @Field("uid") String uid,
            @Field("keyword") String keyword,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("page") int page);

    /**
     * 消费分析
     * @param memberId 会员id
     * @return 消费情况
     */
    @POST("?app=analyse_member&act=app_memberinfocount")
    @FormUrlEncoded
    Single<ResponseBean<ConsumptionAnalysisInfoBean>> fetchConsumptionAnalysis(@Field("uid") String memberId);

    /**
     * 查询会员的储存记录
     *
     * @param uid
     * @param page
     * @return
     */
    @POST("?app=client_detail&act=app_storemoney")
    @FormUrlEncoded
    Single<ResponseBean<PageBean<SavingsRecordBean>>> fetchSavingsRecords(
            @Field("uid") String uid,
            @Query("page") int page);

    /**
     * 用户补货 智能补货列表
     *
     * @param uid
     * @return
     */
    @POST("?app=client&act=continue_buy_goods")
    @FormUrlEncoded
    Single<ResponseBean<List<SupplementBean>>> fetchSupplementGoods(@Field("uid") String uid);

    /**
     * 查询该会员购买所有计时卡的使用情况
     *
     * @param uid
     * @return
     */
    @POST("?app=client_detail&act=timecardlist")
    @FormUrlEncoded
    Single<ResponseBean<CountingCardListInfoBean>> fetchCountingCards(@Field("uid") String uid);

    /**
     * 查看会员的优惠券
     *
     * @param uid
     * @return
     */
    @POST("?app=client_detail&act=app_userCoupons")
    @FormUrlEncoded
    Single<ResponseBean<MemberCouponListInfoBean>> fetchMemberCoupons(@Field("uid") String uid);

    /**
     * 查询客户所有宝贝的信息
     *
     * @param uid
     * @return
     */
    @POST("?app=client_detail&act=pregnantsingle")
    @FormUrlEncoded
    Single<ResponseBean<MemberBabiesInfoBean>> fetchBabiesInfo(@Field("uid") String uid);

    /**
     * 所有存取货物品
     *
     * @param uid
     * @return
     */
    @POST("?app=client_detail&act=appDeposit_detail")
    @FormUrlEncoded
    Single<ResponseBean<List<DepositBean>>> fetchDepositDetails(@Field("uid") String uid);

    /**
     * 用户详情
     *
     * @param uid 用户id
     * @return
     */
    @POST("?app=client_detail&act=app_udetail")
    @FormUrlEncoded
    Single<ResponseBean<MemberDetailsBean>> fetchMemberDetails(@Field("uid") String uid);

    /**
     * 获取指定用户id列表中用户的标签信息
     *
     * @param uids 用户id列表字符串，用逗号隔开
     * @return
     */
    @POST("?app=client&act=userlisttag")
    @FormUrlEncoded
    Single<ResponseBean<List<MemberTagBean>>> fetchMemberTags(@Field("uids") String uids);

}
