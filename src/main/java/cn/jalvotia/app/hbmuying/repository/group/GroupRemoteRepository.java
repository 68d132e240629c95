/*
 * Performs group requests through a GuideApi-style GroupApi service that ServiceFactory builds
 * once in the private constructor, returning each result as a Single passed through
 * RxUtils.transformSingle. Callers reach it through the lazily created instance from getInstance,
 * and CachedGroupRepository forwards to it.
 */
package cn.jalvotia.app.hbmuying.repository.group;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.GroupApi;
import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.bean.GroupInfoBean;
import cn.jalvotia.app.hbmuying.utils.CommonUtils;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.Collection;

public class GroupRemoteRepository implements GroupRepository {

    private static GroupRemoteRepository instance;

    private GroupApi api;

    private GroupRemoteRepository() {
        this.api = ServiceFactory.create(GroupApi.class);
    }

    public static GroupRemoteRepository getInstance() {

        if (instance == null) {
            instance = new GroupRemoteRepository();
        }

        return instance;

    }


    @Override
    public Single<GroupInfoBean> loadGroupInfo() {
        return RxUtils.transformSingle(api.fetchGroups());
    }

    @Override
    public Single<Object> updateGroup(Collection<String> goodsIds, String categoryId) {
        // The goods ids are sent as one string built by CommonUtils.join, not as a list, and the
        // category id goes first in the updateGroup call.
        String goodsIdStr = CommonUtils.join(goodsIds);
        return RxUtils.transformSingle(api.updateGroup(categoryId, goodsIdStr));
    }

    @Override
    public Single<GroupBean> loadGroup(String categoryId) {
        // Loading a group's details goes through the API's addGroup call with the category id.
        return RxUtils.transformSingle(api.addGroup(categoryId));
    }

    @Override
    public void clearCache() {

    }
}
