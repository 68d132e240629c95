package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.repository.store.CachedStoreRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

/**
 * Loads store data through the cached repository. refresh calls release on the repository before
 * loading; load does not.
 */
public class StoreDataViewModel extends BaseViewModel {

    private final CachedStoreRepository repository;
    private final ResourceController<StoreDataBean> storeData = new ResourceController<>();

    public StoreDataViewModel(@NonNull Application application, CachedStoreRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void load() {
        fetch(false);
    }


    public void refresh() {
        fetch(true);
    }

    private void fetch(boolean refresh) {
        if (refresh) {
            repository.release();
        }
        // Drops any earlier load so its result cannot arrive after the newer one's.
        clearDisposables();
        addDisposable(repository.loadStoreData()
                .b(b_2.b())
                .c(new g<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        // Every fetch, refresh or not, shows loading first.
                        storeData.showLoading();
                    }
                })
                .a(new g<StoreDataBean>() {
                    @Override
                    public void a(StoreDataBean entity) throws Exception {
                        storeData.postFailure(entity);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // The error code and message are both passed on.
                        storeData.postErrorResponse(code, message);
                    }
                }));
    }

    /**
     * Load state and data are read from the same controller.
     */
    public LiveData<NetworkState> getLoadState() {
        return storeData.getState();
    }

    public LiveData<StoreDataBean> getStoreData() {
        return storeData.getData();
    }
}
