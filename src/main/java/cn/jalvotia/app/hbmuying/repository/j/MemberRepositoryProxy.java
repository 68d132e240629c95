/*
 * Provides one process-wide member repository that forwards every call, with the same arguments,
 * to the RemoteMemberRepository singleton and returns that repository's Single or Flowable as is.
 * The delegate is chosen once, in the private constructor, so callers reach the remote code only
 * through getInstance. reset drops the cached proxy; the next getInstance builds a new proxy,
 * which again asks RemoteMemberRepository.getInstance and so gets whatever remote instance that
 * class has cached.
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
 * The class is a decorator for real member repository
 */
public class MemberRepositoryProxy implements MemberRepository {

    /**
     * Cached proxy; null before the first getInstance call and again after reset.
     */
    private static MemberRepositoryProxy instance;

    /**
     * Set only in the constructor; every override below calls it and adds nothing of its own.
     */
    private MemberRepository delegate;

    private MemberRepositoryProxy() {
        this.delegate = RemoteMemberRepository.getInstance();
    }

    /**
     * 获取单例
     *
     * @return 客户数据仓库实例对象
     */
    public static MemberRepositoryProxy getInstance() {
        // Lazily builds the proxy on first use; later calls return the same object until reset
        // clears it.
        if (instance == null) {
            instance = new MemberRepositoryProxy();
        }
        return instance;
    }

    /**
     * 销毁实例
     */
    public static void reset() {
        // Only this proxy is dropped; RemoteMemberRepository keeps its own cached instance, so a
        // rebuilt proxy delegates to the same remote object.
        instance = null;
    }

    @Override
    public Single<PageBean<FollowupMemberBean>> loadFollowupMembers(String dat, String followupStatus, Map<String, String> filters, int page) {
        return delegate.loadFollowupMembers(dat, followupStatus, filters, page);
    }

    @Override
    public Single<PageBean<MemberInPromotionBean>> getMembersInPromotion(@NonNull String activityId, int page) {
        return delegate.getMembersInPromotion(activityId, page);
    }

    @Override
    public Single<PageBean<List<MemberBean>>> loadMembers(final String keyword, final Map<String, String> filters, final int page) {
        return delegate.loadMembers(keyword, filters, page);
    }

    @Override
    public Flowable<Object> removeMembers(final Set<String> customerIds) {
        return delegate.removeMembers(customerIds);
    }

    @Override
    public Single<String> fetchStatus() {
        return delegate.fetchStatus();
    }

    @Override
    public Single<String> addMember(String salesServiceIds, String member, String mobile, String email, int uSex, String remark, String userDate, String babyName, int babyGender, String babyBirthday) {
        return delegate.addMember(salesServiceIds, member, mobile, email, uSex, remark, userDate, babyName, babyGender, babyBirthday);
    }

    @Override
    public Flowable<BatchAddMembersBean> batchAddMembers(Map<String, String> members) {
        return delegate.batchAddMembers(members);
    }

    @Override
    public Single<String> fetchString(String mobile) {
        return delegate.fetchString(mobile);
    }

    @Override
    public Single<List<FilterConditionGroupBean>> loadFilterConditions(String type) {
        return this.delegate.loadFilterConditions(type);
    }
}
