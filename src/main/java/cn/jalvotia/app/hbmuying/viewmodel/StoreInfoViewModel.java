/*
 * Loads the store info from CachedStoreRepository and makes it available both as LiveData and as
 * an ObservableField for data binding. fetch() runs the request on io and posts the result into
 * storeInfoSource, and loadState follows loading, success or error. A forever observer set up in
 * the constructor copies each value into storeInfo. refresh() invalidates the repository before
 * loading; load() does not.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;
import cn.jalvotia.app.hbmuying.repository.store.CachedStoreRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class StoreInfoViewModel extends BaseViewModel {
    /**
     * Within this class it is set only by the observer on storeInfoSource, never directly by
     * fetch().
     */
    public ObservableField<StoreInfoBean> storeInfo = new ObservableField<>();

    private final CachedStoreRepository repository;
    private final StateLiveData loadState = new StateLiveData();
    private final MutableLiveData<StoreInfoBean> storeInfoSource;

    public StoreInfoViewModel(@NonNull Application application, CachedStoreRepository repository) {
        super(application);
        this.repository = repository;
        storeInfoSource = new MutableLiveData<>();
        // observeForever needs no lifecycle owner, so the copy into storeInfo happens even when no
        // screen observes storeInfoSource.
        storeInfoSource.observeForever(new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                // The Observer is raw, so the value arrives as Object and is cast back to
                // StoreInfoBean.
                updateStoreInfo((StoreInfoBean) value);
            }

            public void updateStoreInfo(@Nullable StoreInfoBean storeInfoBean) {
                storeInfo.set(storeInfoBean);
            }
        });
    }

    public void load() {
        fetch(false);
    }


    public void refresh() {
        fetch(true);
    }

    private void fetch(boolean refresh) {
        if (refresh) {
            // invalidate() is called only for a refresh, before the new load.
            repository.invalidate();
        }
        clearDisposables();
        addDisposable(repository.loadStoreInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadState.postLoading();
                    }
                })
                .subscribe(new Consumer<StoreInfoBean>() {
                    @Override
                    public void accept(StoreInfoBean storeInfoBean) throws Exception {
                        // postValue is needed because this runs on the io thread with no
                        // observeOn. The main thread then delivers the value to the forever
                        // observer.
                        storeInfoSource.postValue(storeInfoBean);
                        loadState.postSuccess();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        loadState.postError(code, message);
                    }
                }));
    }

    public LiveData<StoreInfoBean> getStoreInfoSource() {
        return storeInfoSource;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }
}
