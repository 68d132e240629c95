package cn.jalvotia.app.hbmuying.repository.store;

import android.content.Context;

import b.a.f.g;
import b.a.s;

import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;

/**
 * Keeps the last store info in memory. Home data and settings always go to the remote repository.
 */
public class CachedStoreRepository implements StoreRepository {

    private static volatile CachedStoreRepository instance;

    private boolean stale;

    private StoreInfoBean cachedStoreInfo;

    private StoreRepository remote;

    private StoreRepository fallback;

    private CachedStoreRepository(Context context) {
        remote = RemoteStoreRepository.getInstance();
        fallback = EmptyStoreRepository.getInstance(context);
    }

    public static CachedStoreRepository getInstance(Context context) {
        if (instance == null) {
            instance = new CachedStoreRepository(context);
        }

        return instance;
    }

    /**
     * Makes the next getInstance(context) build a new repository with an empty cache.
     */
    public static void clearInstance() {
        instance = null;
    }

    @Override
    public s<StoreInfoBean> loadStoreInfo() {
        // A request is made after invalidate() or while nothing is cached. Otherwise the stored
        // bean is returned without a request.
        if (stale || cachedStoreInfo == null) {
            return remote.loadStoreInfo()
                    .d(new g<StoreInfoBean>() {
                        @Override
                        public void a(StoreInfoBean bean) throws Exception {
                            // stale is reset only here, together with storing the new bean, so the
                            // flag and the cache change as a pair.
                            stale = false;
                            cachedStoreInfo = bean;
                        }
                    });
        }

        return s.a(cachedStoreInfo);
    }

    @Override
    public s<StoreDataBean> loadStoreData() {
        return remote.loadStoreData();
    }

    @Override
    public s<Object> saveSettings(boolean autoTips, boolean autoSms) {
        return remote.saveSettings(autoTips, autoSms);
    }

    @Override
    public void invalidate() {
        stale = true;
    }

    @Override
    public void release() {

    }

}
