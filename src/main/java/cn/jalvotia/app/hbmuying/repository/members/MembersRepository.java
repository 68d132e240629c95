package cn.jalvotia.app.hbmuying.repository.members;

import io.reactivex.Flowable;

import java.util.Set;

/**
 * 客户删除接口. repository.j.MemberRepository extends it, so the member repository proxy that the
 * member view-model factory passes serves the delete-members view model too.
 */
public interface MembersRepository {

    /**
     * 删除客户
     *
     * @param customerIds 要删除的客户ID
     * @return 执行删除后是否成功
     */
    Flowable<Object> removeMembers(final Set<String> customerIds);
}
