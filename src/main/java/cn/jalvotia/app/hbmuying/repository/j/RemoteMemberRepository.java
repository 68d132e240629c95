/*
 * Turns member operations into calls on a MemberService made by ServiceFactory, reshapes arguments
 * where the service wants another form, and passes each result through RxUtils.transformSingle or
 * transformObservable. Id sets and map keys and values are flattened with CommonUtils.join, the
 * follow-up filter map is replaced by a fresh copy, and the add-member fields are split between
 * plain arguments and a body map. One lazily created instance is shared, and its service is built
 * when that instance is constructed.
 */
package cn.jalvotia.app.hbmuying.repository.j;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.MemberService;
import cn.jalvotia.app.hbmuying.bean.BatchAddMembersBean;
import cn.jalvotia.app.hbmuying.bean.FilterConditionGroupBean;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.utils.CommonUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 客户数据
 */
public class RemoteMemberRepository implements MemberRepository {

    private static RemoteMemberRepository instance;
    private MemberService api = ServiceFactory.create(MemberService.class);
    private RemoteMemberRepository() {

    }

    /**
     * 获取单例
     *
     * @return 仓库实例
     */
    public static RemoteMemberRepository getInstance() {
        if (instance == null) {
            instance = new RemoteMemberRepository();
        }
        return instance;
    }

    @Override
    public Single<PageBean<List<MemberBean>>> loadMembers(String keyword, Map<String, String> filters, int page) {
        // The service takes page first, then keyword and filters; the filters map is passed on as
        // received.
        return RxUtils.transformSingle(this.api.searchMembers(page, keyword, filters));
    }

    @Override
    public Single<PageBean<FollowupMemberBean>> loadFollowupMembers(String dat, String followupStatus, Map<String, String> filters, int page) {

        // The service always receives a new map owned by this call: a copy of filters when
        // StringUtils.isEmpty judges it non-empty, otherwise an empty one. Entry order follows the
        // order in which filters iterates.
        Map<String, String> nullProofFilters = new LinkedHashMap<>();
        if (!StringUtils.isEmpty(filters)) {
            nullProofFilters.putAll(filters);
        }
        return RxUtils.transformSingle(this.api.getNewMembers(dat, page, followupStatus, nullProofFilters));
    }

    @Override
    public Single<PageBean<MemberInPromotionBean>> getMembersInPromotion(@NonNull String activityId, int page) {
        return RxUtils.transformSingle(this.api.searchCustomers(activityId, page));
    }

    @Override
    public Flowable<Object> removeMembers(final Set<String> customerIds) {
        // The ids go as one string built by CommonUtils.join, in the set's iteration order; the
        // Flowable result comes from transformObservable.
        return RxUtils.transformObservable(this.api.deleteMembers(CommonUtils.join(customerIds)));
    }

    @Override
    public Single<String> fetchStatus() {
        return RxUtils.transformSingle(this.api.getNewMemberNumber());
    }

    @Override
    public Single<String> addMember(String salesServiceIds, String member, String mobile, String email, int uSex, final String remark, String userDate, String babyName, int babyGender, String babyBirthday) {
        // An empty guide-id string is passed on as null rather than as an empty string.
        if (StringUtils.isEmpty(salesServiceIds)) {
            salesServiceIds = null;
        }
        final Map<String, String> body = new LinkedHashMap<>();
        // uSex is always sent. The three baby fields are sent together, and only when babyName is
        // non-empty; a birthday not given goes empty, since a field map takes no null value.
        body.put("uSex", String.valueOf(uSex));
        if (!StringUtils.isEmpty(babyName)) {
            body.put("babyName", babyName);
            body.put("babyBirthday", babyBirthday == null ? "" : babyBirthday);
            body.put("babyGender", String.valueOf(babyGender));
        }
        // Example: uSex 1, babyName "Lily", babyGender 2 and babyBirthday null give a body of
        // uSex="1", babyName="Lily", babyBirthday="", babyGender="2" in that order; with babyName
        // "" the body holds only uSex="1".
        return RxUtils.transformSingle(this.api.addMember(salesServiceIds, member, mobile, email, body));
    }

    @Override
    public Flowable<BatchAddMembersBean> batchAddMembers(final Map<String, String> members) {
        // Keys and values are joined separately, so the service pairs them by position; HashMap,
        // LinkedHashMap and TreeMap iterate keySet and values in the same entry order. members
        // must be non-null, since values() is called on it directly, and values are passed before
        // keys.
        final String values = CommonUtils.join(members.values());
        final String keys = CommonUtils.join(members.keySet());
        return RxUtils.transformObservable(this.api.batchAddUsers(values, keys));
    }

    @Override
    public Single<String> fetchString(String mobile) {
        return RxUtils.transformSingle(this.api.uploadPortrait(mobile));
    }

    @Override
    public Single<List<FilterConditionGroupBean>> loadFilterConditions(String type) {
        return RxUtils.transformSingle(api.getFilterConditions(type));
    }
}
