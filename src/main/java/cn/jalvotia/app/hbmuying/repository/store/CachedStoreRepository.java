/*
 * Keeps the store info from the remote repository in memory until invalidate() is called, and
 * passes store data loads and settings saves straight through. The Context reaches
 * EmptyStoreRepository only on the first getInstance call; later calls ignore their argument.
 * clearInstance drops the singleton, so the next getInstance builds one with an empty cache.
 */
package cn.jalvotia.app.hbmuying.repository.store;

import android.content.Context;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;

public class CachedStoreRepository implements StoreRepository {

    private static volatile CachedStoreRepository instance;

    /**
     * Set by invalidate() and cleared by a successful fetch.
     */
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

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public Single<StoreInfoBean> loadStoreInfo() {
        // Chosen at call time; a failed fetch leaves stale and the old bean unchanged, so the next
        // call retries.
        if (stale || cachedStoreInfo == null) {
            return remote.loadStoreInfo()
                    .doOnSuccess(new Consumer<StoreInfoBean>() {
                        @Override
                        public void accept(StoreInfoBean bean) throws Exception {
                            // Both fields change only when the request succeeds.
                            stale = false;
                            cachedStoreInfo = bean;
                        }
                    });
        }

        return Single.just(cachedStoreInfo);
    }

    @Override
    public Single<StoreDataBean> loadStoreData() {
        return remote.loadStoreData();
    }

    @Override
    public Single<Object> saveSettings(boolean autoTips, boolean autoSms) {
        return remote.saveSettings(autoTips, autoSms);
    }

    @Override
    public void invalidate() {
        stale = true;
    }

    /**
     * No resources are held, so there is nothing to release.
     */
    @Override
    public void release() {

    }

}
