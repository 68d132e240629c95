/*
 * Member data operations backed by one MemberApi service, which ServiceFactory creates when the
 * singleton is first built. Every method makes a single API call with its arguments unchanged and
 * wraps the result with RxUtils.transformSingle, so no method adds caching, validation or merging.
 * Method names differ from the API names they call; for example, getRecommendations uses
 * fetchRecommendedGoods and fetchDeposits uses fetchDepositDetails.
 */
package cn.jalvotia.app.hbmuying.repository.member;

import android.support.annotation.NonNull;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.MemberApi;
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
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.List;

/**
 * 客户信息管理数据操作具体实现
 */
public class MemberRepositoryImpl implements MemberRepository {

    private static volatile MemberRepositoryImpl instance;

    /**
     * Shared by all twelve methods and created once, in the private constructor.
     */
    private MemberApi api;

    /**
     * MemberRepositoryFacade calls this from its constructor, so the first facade access also
     * creates this instance.
     */
    public static MemberRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new MemberRepositoryImpl();
        }
        return instance;
    }

    private MemberRepositoryImpl() {
        api = ServiceFactory.create(MemberApi.class);
    }

    @Override
    public Single<List<RecommendationBean>> getRecommendations(@NonNull String babyId) {
        // Recommendations come from fetchRecommendedGoods as a list, unpaged.
        return RxUtils.transformSingle(api.fetchRecommendedGoods(babyId));
    }


    @Override
    public Single<ConsumptionAnalysisInfoBean> fetchConsumptionAnalysis(@NonNull String babyId) {
        // This method and its API call share the name fetchConsumptionAnalysis; the result is one
        // info bean.
        return RxUtils.transformSingle(api.fetchConsumptionAnalysis(babyId));
    }


    @Override
    public Single<PageBean<BonusPointRecordBean>> fetchBonusPointRecords(@NonNull String babyId,
            int pageNum) {
        // babyId and pageNum go to fetchBonusPointRecords in that order, and one page is returned.
        return RxUtils.transformSingle(api.fetchBonusPointRecords(babyId, pageNum));
    }

    @Override
    public Single<PageBean<SavingsRecordBean>> getSavingsRecords(@NonNull String babyId, int pageNum) {
        // getSavingsRecords maps to fetchSavingsRecords, also paged by pageNum.
        return RxUtils.transformSingle(api.fetchSavingsRecords(babyId, pageNum));
    }

    @Override
    public Single<List<DepositBean>> fetchDeposits(String babyId) {
        // fetchDeposits reads fetchDepositDetails, and the Single carries a list of DepositBean.
        return RxUtils.transformSingle(api.fetchDepositDetails(babyId));
    }

    @Override
    public Single<PageBean<ConsumptionDetailsRecordBean>> fetchConsumptionDetails(String babyId,
            String startDate, String endDate, String type, int pageNum) {
        // The argument order is babyId, startDate, endDate, type, pageNum, the same as in the
        // interface.
        return RxUtils.transformSingle(
                api.searchConsumptionDetails(babyId, startDate, endDate, type, pageNum));
    }

    @Override
    public Single<List<SupplementBean>> fetchSupplements(String babyId) {
        // Supplements map to fetchSupplementGoods and come back as a list.
        return RxUtils.transformSingle(api.fetchSupplementGoods(babyId));
    }

    @Override
    public Single<List<MemberTagBean>> fetchTags(String babyId) {
        // Tags arrive as a list, not a page, so there is no page argument.
        return RxUtils.transformSingle(api.fetchMemberTags(babyId));
    }

    @Override
    public Single<CountingCardListInfoBean> fetchCountingCards(String babyId) {
        // Counting cards come back as one CountingCardListInfoBean, not a list.
        return RxUtils.transformSingle(api.fetchCountingCards(babyId));
    }

    @Override
    public Single<MemberCouponListInfoBean> fetchCouponList(String babyId) {
        // fetchCouponList maps to fetchMemberCoupons and yields a single info bean.
        return RxUtils.transformSingle(api.fetchMemberCoupons(babyId));
    }

    @Override
    public Single<MemberBabiesInfoBean> fetchBabiesInfo(String babyId) {
        // Babies info is fetched by the same babyId key and returned as one MemberBabiesInfoBean.
        return RxUtils.transformSingle(api.fetchBabiesInfo(babyId));
    }

    @Override
    public Single<MemberDetailsBean> fetchMemberDetails(String babyId) {
        // Member details use the same single-call pattern: one API request and one transformSingle
        // wrap.
        return RxUtils.transformSingle(api.fetchMemberDetails(babyId));
    }
}
