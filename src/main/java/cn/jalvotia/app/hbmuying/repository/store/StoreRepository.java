/*
 * Contract for store info, store data and settings saves as Singles, plus invalidate() and
 * release() hooks for implementations that hold state.
 */
package cn.jalvotia.app.hbmuying.repository.store;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;

public interface StoreRepository {

    Single<StoreInfoBean> loadStoreInfo();

    Single<StoreDataBean> loadStoreData();

    Single<Object> saveSettings(boolean autoTips, boolean autoSms);

    void invalidate();

    void release();

}
