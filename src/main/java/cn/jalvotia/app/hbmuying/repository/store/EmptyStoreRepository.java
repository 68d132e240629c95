/*
 * A do-nothing StoreRepository: subscribers to its loads and saves get neither a value nor an
 * error, so any timeout must come from the caller. invalidate() and release() do nothing.
 */
package cn.jalvotia.app.hbmuying.repository.store;

import android.content.Context;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;

/**
 * Placeholder repository in which each load and save returns Single.never(), a Single that never
 * emits. The Context argument is not stored.
 */
public class EmptyStoreRepository implements StoreRepository {

    private static volatile EmptyStoreRepository instance;

    private EmptyStoreRepository(Context context) {

    }

    /**
     * Only the first call builds the instance; any Context passed on later calls is ignored.
     */
    public static EmptyStoreRepository getInstance(Context context) {
        if (instance == null) {
            instance = new EmptyStoreRepository(context);
        }

        return instance;
    }

    @Override
    public Single<StoreInfoBean> loadStoreInfo() {
        return Single.never();
    }

    @Override
    public Single<StoreDataBean> loadStoreData() {
        return Single.never();
    }

    @Override
    public Single<Object> saveSettings(boolean autoTips, boolean autoSms) {
        return Single.never();
    }

    /**
     * No cache exists, so there is nothing to mark stale.
     */
    @Override
    public void invalidate() {

    }

    @Override
    public void release() {

    }
}
