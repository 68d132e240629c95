package cn.jalvotia.app.hbmuying.repository.j;

import android.support.annotation.NonNull;

import b.a.l_2;
import b.a.s;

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
     * Created on the first getInstance call and kept afterwards, since this class has no reset.
     */
    private static NullMemberRepository instance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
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
     * Every method here returns null, never a stream, so a caller holding this repository must
     * check the result before subscribing to it.
     */
    @Override
    public s<PageBean<List<MemberBean>>> loadMembers(String keyword, Map<String, String> filters, int page) {
        return null;
    }

    @Override
    public s<PageBean<FollowupMemberBean>> loadFollowupMembers(String dat, String followupStatus, Map<String, String> filters, int page) {
        return null;
    }

    @Override
    public s<PageBean<MemberInPromotionBean>> loadPromotionMembers(@NonNull String activityId, int page) {
        return null;
    }

    @Override
    public l_2<Object> removeMembers(Set<String> customerIds) {
        return null;
    }

    @Override
    public s<String> fetchStatus() {
        return null;
    }

    @Override
    public s<String> addMember(String salesServiceIds, String member, String mobile, String email, int uSex, String remark, String userDate, String babyName, int babyGender, String babyBirthday) {
        return null;
    }

    @Override
    public l_2<BatchAddMembersBean> batchAddMembers(Map<String, String> members) {
        return null;
    }

    @Override
    public s<String> fetchString(String mobile) {
        return null;
    }

    @Override
    public s<List<FilterConditionGroupBean>> loadFilterConditions(String type) {
        return null;
    }
}
