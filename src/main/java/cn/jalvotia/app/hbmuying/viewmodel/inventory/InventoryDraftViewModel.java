/*
 * Saves a whole set of inventoried goods as a draft and deletes drafts by id, each request
 * subscribed on the io scheduler. Each operation has its own ResourceController, so its load state
 * and result are observed separately through the getters. An empty goods collection sends no
 * request and only calls emptyEvent.clear(). Both operations call clearDisposables before
 * subscribing, so they share the disposable handling inherited from BaseViewModel.
 */
package cn.jalvotia.app.hbmuying.viewmodel.inventory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySaveAsDraftBean;
import cn.jalvotia.app.hbmuying.repository.inventory.CachedInventoryRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.BaseViewModel;

import java.util.Collection;

/**
 * 整单保存草稿时使用的ViewModel。
 */
public class InventoryDraftViewModel extends BaseViewModel {
    private final CachedInventoryRepository repository;
    /**
     * Holds the load state and result of the draft save. Loading is shown as soon as the request
     * is subscribed.
     */
    private final ResourceController<Object> saveState = new ResourceController<>();
    /**
     * Kept apart from saveState so that a delete and a save report to different observers.
     */
    private final ResourceController<Object> deleteState = new ResourceController<>();
    private final SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();

    public InventoryDraftViewModel(@NonNull Application application, CachedInventoryRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void saveAsDraft(@NonNull Collection<InventoriedGoodsBean> goodsBeans) {
        if (StringUtils.isEmpty(goodsBeans)) {
            emptyEvent.clear();
        } else {
            // Called before the new subscription is added, as in deleteDraft, so save and delete
            // go through the same disposable set.
            clearDisposables();
            addDisposable(repository.saveAsDraft(InventorySaveAsDraftBean.create(goodsBeans))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            saveState.showLoading();
                        }
                    })
                    .subscribe(new Consumer<Object>() {
                              @Override
                              public void accept(Object object) throws Exception {
                                  // The response object is not read; completion alone is reported
                                  // through saveState.
                                  saveState.postFailureNull();
                              }
                          },
                            new ErrorConsumer() {
                                @Override
                                public void onError(int status, String msg) {
                                    // ErrorConsumer supplies a status and a message, which go
                                    // straight into saveState's error.
                                    saveState.postErrorResponse(status, msg);
                                }
                            }));
        }
    }

    /**
     * Unlike saveAsDraft, no input check is made here; the id goes straight to
     * repository.deleteInventory.
     */
    public void deleteDraft(String id) {
        clearDisposables();
        addDisposable(repository.deleteInventory(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscription, before the request goes out, so observers of
                        // getDeleteLoadState see loading first.
                        deleteState.showLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                              @Override
                              public void accept(Object o) throws Exception {
                                  // The response is ignored, as it is in saveAsDraft.
                                  deleteState.postFailureNull();
                              }
                          },
                        new ErrorConsumer() {
                            @Override
                            public void onError(int status, String msg) {
                                deleteState.postErrorResponse(status, msg);
                            }
                        }));
    }

    public LiveData<NetworkState> getSaveLoadState() {
        return saveState.getState();
    }

    public LiveData<Object> getSaveResult() {
        return saveState.getData();
    }

    public LiveData<NetworkState> getDeleteLoadState() {
        return deleteState.getState();
    }

    public LiveData<Object> getDeleteResult() {
        return deleteState.getData();
    }

    /**
     * This is the event that saveAsDraft clears when it is given an empty collection; deleteDraft
     * never touches it.
     */
    public LiveData<Void> getEmptyEvent() {
        return emptyEvent;
    }
}
