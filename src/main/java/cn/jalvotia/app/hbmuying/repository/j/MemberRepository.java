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
import cn.jalvotia.app.hbmuying.repository.members.MembersRepository;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 客户数据仓库接口
 */
public interface MemberRepository extends MembersRepository {

    /**
     * 搜索客户
     *
     * @param keyword 关键词
     * @param filters 过滤
     * @param page    分页请求
     * @return 客户分页数据
     */
    Single<PageBean<List<MemberBean>>> loadMembers(final String keyword, final Map<String, String> filters, final int page);

    /**
     * 加载随单进粉客户
     *
     * @param dat            当前时间
     * @param followupStatus 跟进状态
     * @param filters        过滤条件
     * @param page           分页
     * @return 随单进粉客户
     */
    Single<PageBean<FollowupMemberBean>> loadFollowupMembers(String dat, String followupStatus, Map<String, String> filters, int page);

    /**
     * 执行某次活动下面的客户列表
     *
     * @param activityId 活动ID
     * @param page       分页请求
     * @return 执行某次活动的客户分页数据列表
     */
    Single<PageBean<MemberInPromotionBean>> getMembersInPromotion(@NonNull final String activityId, final int page);

    /**
     * 删除客户
     *
     * @param customerIds 要删除的客户ID
     * @return 执行删除后是否成功
     */
    Flowable<Object> removeMembers(final Set<String> customerIds);

    /**
     * fetch new member status
     */
    Single<String> fetchStatus();

    /**
     * 添加客户
     *
     * @param salesServiceIds 导购ID列表
     * @param member          客户信息
     * @return 添加结果
     */
    Single<String> addMember(final String salesServiceIds, final String member, final String mobile, final String email,
                        int uSex, String remark, String userDate, String babyName, int babyGender,
                        String babyBirthday);

    /**
     * 批量添加客户
     *
     * @param members 客户列表
     * @return 添加客户返回信息列表
     */
    Flowable<BatchAddMembersBean> batchAddMembers(final Map<String, String> members);

    /**
     * Upload the portrait
     *
     * @param mobile the mobile number
     * @return the server's response
     */
    Single<String> fetchString(final String mobile);

    /**
     * 获取筛选条件
     *
     * @param type 客户类型
     * @return 筛选条件分组
     */
    Single<List<FilterConditionGroupBean>> loadFilterConditions(final String type);
}
