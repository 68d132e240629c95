/*
 * Customer-information queries for one member, each keyed by a babyId string and returned as an
 * RxJava Single. The queries cover points, spending, savings, coupons, deposits, tags, babies and
 * profile data. The paged queries take a page number and yield a PageBean; the rest yield a list
 * or a single info bean.
 */
package cn.jalvotia.app.hbmuying.repository.member;

import android.support.annotation.NonNull;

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
import cn.jalvotia.app.hbmuying.bean.SavingsRecordBean;
import cn.jalvotia.app.hbmuying.bean.SupplementBean;

import java.util.List;

/**
 * 客户信息管理数据操作接口
 */
public interface  MemberRepository {

    Single<List<RecommendationBean>> getRecommendations(@NonNull String babyId);

    /**
     * pageNo selects the page, and the result wraps one page of records in a PageBean.
     */
    Single<PageBean<BonusPointRecordBean>> fetchBonusPointRecords(@NonNull String babyId, int pageNo);

    /**
     * startDate, endDate and type are plain strings; no code in this package parses or checks
     * them.
     */
    Single<PageBean<ConsumptionDetailsRecordBean>> fetchConsumptionDetails(String babyId, String startDate, String endDate, String type, int pageNo);

    Single<ConsumptionAnalysisInfoBean> fetchConsumptionAnalysis(@NonNull String babyId);

    Single<PageBean<SavingsRecordBean>> getSavingsRecords(@NonNull String babyId, int pageNo);

    /**
     * The unpaged list queries return their whole result in one Single.
     */
    Single<List<SupplementBean>> fetchSupplements(String babyId);

    Single<MemberCouponListInfoBean> fetchCouponList(String babyId);

    Single<MemberBabiesInfoBean> fetchBabiesInfo(String babyId);

    Single<List<DepositBean>> fetchDeposits(String babyId);

    Single<List<MemberTagBean>> fetchTags(String babyId);

    Single<CountingCardListInfoBean> fetchCountingCards(String babyId);

    Single<MemberDetailsBean> fetchMemberDetails(String babyId);
}
