/*
 * Singleton front for member data that forwards each of the twelve MemberRepository methods
 * unchanged to MemberRepositoryImpl. The delegate is looked up once, when the facade is
 * constructed. This class has no reset, so the facade and its delegate stay in place once created.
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
 * 会员仓库门面
 */
public class MemberRepositoryFacade implements MemberRepository {

    /**
     * Set on the first getInstance call and never cleared in this class.
     */
    private static MemberRepositoryFacade instance;
    /**
     * Holds the implementation singleton; every call below is forwarded to this one object.
     */
    private MemberRepository repository;

    /**
     * Lazily created on first use.
     */
    public static MemberRepositoryFacade getInstance() {
        if (instance == null) {
            instance = new MemberRepositoryFacade();
        }
        return instance;
    }

    private MemberRepositoryFacade() {
        // Looking up the delegate here means every facade call reaches the same implementation
        // instance.
        repository = MemberRepositoryImpl.getInstance();
    }


    @Override
    public Single<List<RecommendationBean>> getRecommendations(@NonNull String babyId) {
        // Returns the delegate's Single as it is, with no caching or extra error handling added
        // here.
        return repository.getRecommendations(babyId);
    }

    @Override
    public Single<ConsumptionAnalysisInfoBean> fetchConsumptionAnalysis(@NonNull String babyId) {
        return repository.fetchConsumptionAnalysis(babyId);
    }

    /**
     * The parameter is named pageNum here but pageNo in the interface; the value is passed through
     * unchanged.
     */
    @Override
    public Single<PageBean<BonusPointRecordBean>> fetchBonusPointRecords(@NonNull String babyId,
            int pageNum) {
        return repository.fetchBonusPointRecords(babyId, pageNum);
    }

    @Override
    public Single<PageBean<SavingsRecordBean>> getSavingsRecords(@NonNull String babyId, int pageNum) {
        // Savings records are paged like bonus points: babyId and the page number go straight
        // through.
        return repository.getSavingsRecords(babyId, pageNum);
    }

    @Override
    public Single<List<DepositBean>> fetchDeposits(String babyId) {
        return repository.fetchDeposits(babyId);
    }

    /**
     * Five arguments are forwarded in the same order. Because startDate and endDate are both
     * Strings, swapping them would still compile, so keep them in order.
     */
    @Override
    public Single<PageBean<ConsumptionDetailsRecordBean>> fetchConsumptionDetails(
            String babyId, String startDate, String endDate, String type, int pageNum) {
        return repository.fetchConsumptionDetails(babyId, startDate, endDate, type, pageNum);
    }

    @Override
    public Single<List<SupplementBean>> fetchSupplements(String babyId) {
        return repository.fetchSupplements(babyId);
    }

    /**
     * Tags come back as a plain list, so there is no page argument.
     */
    @Override
    public Single<List<MemberTagBean>> fetchTags(String babyId) {
        return repository.fetchTags(babyId);
    }

    @Override
    public Single<MemberCouponListInfoBean> fetchCouponList(String babyId) {
        return repository.fetchCouponList(babyId);
    }

    @Override
    public Single<MemberBabiesInfoBean> fetchBabiesInfo(String babyId) {
        return repository.fetchBabiesInfo(babyId);
    }

    @Override
    public Single<CountingCardListInfoBean> fetchCountingCards(String babyId) {
        return repository.fetchCountingCards(babyId);
    }

    /**
     * Like each method here, this is one line of delegation; any change in behaviour belongs in
     * MemberRepositoryImpl.
     */
    @Override
    public Single<MemberDetailsBean> fetchMemberDetails(String babyId) {
        return repository.fetchMemberDetails(babyId);
    }
}
