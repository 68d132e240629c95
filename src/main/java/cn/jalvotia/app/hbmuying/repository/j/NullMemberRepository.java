/*
 * Supplies a MemberRepository that does no work: each of its nine methods ignores its arguments
 * and returns null instead of a Single or Flowable. A caller holding this instance must check each
 * result for null before chaining operators or subscribing, since calling a method on the returned
 * null throws NullPointerException. getInstance hands out one lazily created object.
 */
package cn.jalvotia.app.hbmuying.repository.j;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.BatchAddMembersBean;
import cn.jalvotia.app.hbmuying.bean.FilterConditionGroupBean;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation for Null object pattern
 */
public class NullMemberRepository implements MemberRepository {

    /**
     * Cached instance, created on the first getInstance call; this class has no reset, so once set
     * it stays.
     */
    private static NullMemberRepository instance;

    /**
     * Private so that getInstance is the only way to obtain one; the object holds no state.
     */
    private NullMemberRepository() {

    }

    public static NullMemberRepository getInstance() {
        if (instance == null) {
            instance = new NullMemberRepository();
        }
        return instance;
    }

    /**
     * Returns null, not an empty page, so a caller cannot tell this from a missing result without
     * a null check.
     */
    @Override
    public Single<PageBean<List<MemberBean>>> loadMembers(String keyword, Map<String, String> filters, int page) {
        return null;
    }

    @Override
    public Single<PageBean<FollowupMemberBean>> loadFollowupMembers(String dat, String followupStatus, Map<String, String> filters, int page) {
        return null;
    }

    @Override
    public Single<PageBean<MemberInPromotionBean>> getMembersInPromotion(@NonNull String activityId, int page) {
        return null;
    }

    @Override
    public Flowable<Object> removeMembers(Set<String> customerIds) {
        return null;
    }

    @Override
    public Single<String> fetchStatus() {
        return null;
    }

    @Override
    public Single<String> addMember(String salesServiceIds, String member, String mobile, String email, int uSex, String remark, String userDate, String babyName, int babyGender, String babyBirthday) {
        return null;
    }

    @Override
    public Flowable<BatchAddMembersBean> batchAddMembers(Map<String, String> members) {
        return null;
    }

    @Override
    public Single<String> fetchString(String mobile) {
        return null;
    }

    @Override
    public Single<List<FilterConditionGroupBean>> loadFilterConditions(String type) {
        return null;
    }
}
