package cn.jalvotia.app.hbmuying.repository.store;

import android.content.Context;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;

/**
 * Placeholder repository in which each load and save returns s.a() with no argument. The Context
 * argument is not stored.
 */
public class EmptyStoreRepository implements StoreRepository {

    private static volatile EmptyStoreRepository instance;

    private EmptyStoreRepository(Context context) {

    }

    /**
     * Only the first caller's Context reaches the constructor, and the constructor ignores it.
     */
    public static EmptyStoreRepository getInstance(Context context) {
        if (instance == null) {
            instance = new EmptyStoreRepository(context);
        }

        return instance;
    }

    @Override
    public s<StoreInfoBean> loadStoreInfo() {
        return s.a();
    }

    @Override
    public s<StoreDataBean> loadStoreData() {
        return s.a();
    }

    @Override
    public s<Object> saveSettings(boolean autoTips, boolean autoSms) {
        return s.a();
    }

    @Override
    public void invalidate() {

    }

    @Override
    public void release() {

    }
}
