/*
 * Exposes group loading and updating through a lazily created single instance that forwards every
 * call unchanged to the GroupRemoteRepository singleton, adding no caching of its own.
 */
package cn.jalvotia.app.hbmuying.repository.group;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.bean.GroupInfoBean;

import java.util.Collection;

public class CachedGroupRepository implements GroupRepository {

    private static CachedGroupRepository instance;

    private GroupRepository remote;

    private CachedGroupRepository() {
        this.remote = GroupRemoteRepository.getInstance();
    }

    public static CachedGroupRepository getInstance() {

        if (instance == null) {
            instance = new CachedGroupRepository();
        }

        return instance;

    }

    /**
     * Drops the shared instance so the next getInstance call builds a new one; the remote
     * singleton it wraps is not reset.
     */
    public static void resetInstance() {
        instance = null;
    }


    @Override
    public Single<GroupInfoBean> loadGroupInfo() {
        return remote.loadGroupInfo();
    }

    @Override
    public Single<Object> updateGroup(Collection<String> goodsIds, String categoryId) {
        return remote.updateGroup(goodsIds, categoryId);
    }

    @Override
    public Single<GroupBean> loadGroup(String categoryId) {
        return remote.loadGroup(categoryId);
    }

    /**
     * Nothing is held here, so there is nothing to clear.
     */
    @Override
    public void clearCache() {
    }

}
