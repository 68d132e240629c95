package cn.jalvotia.app.hbmuying.repository.member;

import android.support.annotation.NonNull;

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
import cn.jalvotia.app.hbmuying.bean.SavingsRecordBean;
import cn.jalvotia.app.hbmuying.bean.SupplementBean;

import java.util.List;

/**
 * 客户信息管理数据操作接口
 */
public interface  MemberRepository {

    /**
     * Every query is keyed by babyId. Where it is marked NonNull, callers must not pass null.
     */
    s<List<RecommendationBean>> fetchRecommendations(@NonNull String babyId);

    /**
     * pageNo is sent to the server as the page to fetch.
     */
    s<PageBean<BonusPointRecordBean>> fetchBonusPointRecords(@NonNull String babyId, int pageNo);

    /**
     * startDate, endDate and type are sent as strings, with no parsing or checking at this layer.
     */
    s<PageBean<ConsumptionDetailsRecordBean>> fetchConsumptionDetails(String babyId, String startDate, String endDate, String type, int pageNo);

    s<ConsumptionAnalysisInfoBean> fetchConsumptionAnalysis(@NonNull String babyId);

    s<PageBean<SavingsRecordBean>> fetchSavingsRecords(@NonNull String babyId, int pageNo);

    s<List<SupplementBean>> fetchSupplements(String babyId);

    s<MemberCouponListInfoBean> fetchCouponList(String babyId);

    s<MemberBabiesInfoBean> fetchBabiesInfo(String babyId);

    s<List<DepositBean>> fetchDeposits(String babyId);

    s<List<MemberTagBean>> fetchTags(String babyId);

    s<CountingCardListInfoBean> fetchCountingCards(String babyId);

    s<MemberDetailsBean> fetchDetails(String babyId);
}
