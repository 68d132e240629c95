/*
 * Contract for reading group info, loading one group by category id and updating a group from a
 * collection of goods ids and a category id, each returned as an RxJava Single.
 */
package cn.jalvotia.app.hbmuying.repository.group;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.bean.GroupInfoBean;

import java.util.Collection;

public interface GroupRepository {


    /**
     * 获取分组信息
     *
     * @see GroupInfoBean
     */
    Single<GroupInfoBean> loadGroupInfo();


    /**
     * 更新分组
     */
    Single<Object> updateGroup(Collection<String> goodsIds, String categoryId);


    /**
     * 加载分组详情
     *
     * @param categoryId 分类id
     */
    Single<GroupBean> loadGroup(String categoryId);

    void clearCache();

}
