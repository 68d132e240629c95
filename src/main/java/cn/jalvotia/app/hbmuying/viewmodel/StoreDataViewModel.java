/*
 * Loads store data from CachedStoreRepository into a ResourceController and exposes that
 * controller's state and data as LiveData. load() and refresh() share fetch(), and refresh first
 * calls release() on the repository. Both call clearDisposables() before subscribing. The
 * callbacks run on the io thread because there is no observeOn.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.repository.store.CachedStoreRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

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
            // Only a refresh calls release(), before the load; a plain load() goes straight to
            // loadStoreData().
            repository.release();
        }
        clearDisposables();
        addDisposable(repository.loadStoreData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time on the calling thread, before the io work
                        // starts.
                        storeData.showLoading();
                    }
                })
                .subscribe(new Consumer<StoreDataBean>() {
                    @Override
                    public void accept(StoreDataBean entity) throws Exception {
                        storeData.postFailure(entity);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Both the error code and the message are passed to the controller.
                        storeData.postErrorResponse(code, message);
                    }
                }));
    }

    /**
     * Both getters read from the same controller, so the state and the data observers are fed from
     * one place.
     */
    public LiveData<NetworkState> getLoadState() {
        return storeData.getState();
    }

    public LiveData<StoreDataBean> getStoreData() {
        return storeData.getData();
    }
}
