/*
 * Network StoreRepository: a singleton holding one StoreService proxy from ServiceFactory, with
 * each method one API call wrapped by RxUtils.transformSingle. It caches nothing, so invalidate()
 * and release() are empty.
 */
package cn.jalvotia.app.hbmuying.repository.store;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.StoreService;
import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

public class RemoteStoreRepository implements StoreRepository {

    private static volatile RemoteStoreRepository instance;

    private StoreService api;

    private RemoteStoreRepository() {
        api = ServiceFactory.create(StoreService.class);
    }

    public static RemoteStoreRepository getInstance() {
        if (instance == null) {
            instance = new RemoteStoreRepository();
        }
        return instance;
    }

    @Override
    public Single<StoreInfoBean> loadStoreInfo() {
        return RxUtils.transformSingle(api.getStoreInfo());
    }

    @Override
    public Single<StoreDataBean> loadStoreData() {
        // Store data comes from the API's home data call.
        return RxUtils.transformSingle(api.getHomeData());
    }

    @Override
    public Single<Object> saveSettings(boolean autoTips, boolean autoSms) {
        // The booleans become 1 or 0. For example, autoTips true and autoSms false call
        // updateSettings(1, 0).
        return RxUtils.transformSingle(api.updateSettings(autoTips ? 1 : 0, autoSms ? 1 : 0));
    }

    @Override
    public void invalidate() {

    }

    @Override
    public void release() {

    }
}
