package cn.jalvotia.app.hbmuying.api;

import b.a.s;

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

import d.c.t;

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
    @d.c.o(a = "?app=client_detail&act=may_buy_goods")
    @d.c.e
    s<ResponseBean<List<RecommendationBean>>> fetchRecommendedGoods(
            @d.c.c_2(a = "uid") String uid);

    /**
     * 积分记录
     *
     * @param uid
     * @param page
     * @return
     */
    @d.c.o(a = "?app=client_detail&act=app_uintegral")
    @d.c.e
    s<ResponseBean<PageBean<BonusPointRecordBean>>> fetchBonusPointRecords(
            @d.c.c_2(a = "uid") String uid,
            @t(a = "page") int page);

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
    @d.c.o(a = "?app=sales&act=app_userSearch")
    @d.c.e
    s<ResponseBean<PageBean<ConsumptionDetailsRecordBean>>> searchConsumptionDetails(
            @d.c.c_2(a = "uid") String uid,
            @d.c.c_2(a = "keyword") String keyword,
            @d.c.c_2(a = "startDate") String startDate,
            @d.c.c_2(a = "endDate") String endDate,
            @d.c.c_2(a = "page") int page);

    /**
     * 消费分析
     * @param memberId 会员id
     * @return 消费情况
     */
    @d.c.o(a = "?app=analyse_member&act=app_memberinfocount")
    @d.c.e
    s<ResponseBean<ConsumptionAnalysisInfoBean>> fetchConsumptionAnalysis(@d.c.c_2(a = "uid") String memberId);

    /**
     * 查询会员的储存记录
     *
     * @param uid
     * @param page
     * @return
     */
    @d.c.o(a = "?app=client_detail&act=app_storemoney")
    @d.c.e
    s<ResponseBean<PageBean<SavingsRecordBean>>> fetchSavingsRecords(
            @d.c.c_2(a = "uid") String uid,
            @t(a = "page") int page);

    /**
     * 用户补货 智能补货列表
     *
     * @param uid
     * @return
     */
    @d.c.o(a = "?app=client&act=continue_buy_goods")
    @d.c.e
    s<ResponseBean<List<SupplementBean>>> fetchSupplementGoods(@d.c.c_2(a = "uid") String uid);

    /**
     * 查询该会员购买所有计时卡的使用情况
     *
     * @param uid
     * @return
     */
    @d.c.o(a = "?app=client_detail&act=timecardlist")
    @d.c.e
    s<ResponseBean<CountingCardListInfoBean>> fetchCountingCards(@d.c.c_2(a = "uid") String uid);

    /**
     * 查看会员的优惠券
     *
     * @param uid
     * @return
     */
    @d.c.o(a = "?app=client_detail&act=app_userCoupons")
    @d.c.e
    s<ResponseBean<MemberCouponListInfoBean>> fetchMemberCoupons(@d.c.c_2(a = "uid") String uid);

    /**
     * 查询客户所有宝贝的信息
     *
     * @param uid
     * @return
     */
    @d.c.o(a = "?app=client_detail&act=pregnantsingle")
    @d.c.e
    s<ResponseBean<MemberBabiesInfoBean>> fetchBabiesInfo(@d.c.c_2(a = "uid") String uid);

    /**
     * 所有存取货物品
     *
     * @param uid
     * @return
     */
    @d.c.o(a = "?app=client_detail&act=appDeposit_detail")
    @d.c.e
    s<ResponseBean<List<DepositBean>>> fetchDepositDetails(@d.c.c_2(a = "uid") String uid);

    /**
     * 用户详情
     *
     * @param uid 用户id
     * @return
     */
    @d.c.o(a = "?app=client_detail&act=app_udetail")
    @d.c.e
    s<ResponseBean<MemberDetailsBean>> fetchMemberDetails(@d.c.c_2(a = "uid") String uid);

    /**
     * 获取指定用户id列表中用户的标签信息
     *
     * @param uids 用户id列表字符串，用逗号隔开
     * @return
     */
    @d.c.o(a = "?app=client&act=userlisttag")
    @d.c.e
    s<ResponseBean<List<MemberTagBean>>> fetchMemberTags(@d.c.c_2(a = "uids") String uids);

}
