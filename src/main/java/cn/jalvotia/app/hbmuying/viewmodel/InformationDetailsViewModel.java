/*
 * Loads one information article by id and then the articles related to it, and carries one-off UI
 * events for share, collect, snapshot and item selection. setInfoId stores the id and starts
 * loadDetails. The details request and the related request run as one chain, so the related list
 * is requested only after the details arrive. Details posted to the details LiveData are copied
 * into the data-binding field by an observer set up in the constructor, and a single loadState
 * covers the whole chain.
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
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.SingleSource;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.repository.information.InformationContextRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class InformationDetailsViewModel extends BaseViewModel {

    private final SingleLiveEvent<InformationDetailsBean> detailsSnapshot = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> collectEvent = new SingleLiveEvent<>();
    private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
    private final MutableLiveData<List<InformationBean>> relatedList = new MutableLiveData<>();
    /**
     * Bound by layouts and written only by the observer on details, so it follows every details
     * value once the main thread delivers it.
     */
    public final ObservableField<InformationDetailsBean> detailsBinding = new ObservableField<>();
    /**
     * The same field object as detailsBinding under a second name, so setting either one changes
     * both.
     */
    public final ObservableField<InformationDetailsBean> information = detailsBinding;
    private final MutableLiveData<InformationDetailsBean> details = new MutableLiveData<>();
    private final SingleLiveEvent<InformationBean> selectedItem = new SingleLiveEvent<>();
    private final InformationContextRepository repository;
    /**
     * The related request reads this field when the flatMap runs, not an id taken from the details
     * bean.
     */
    private String infoId;

    public InformationDetailsViewModel(@NonNull Application application, InformationContextRepository repository) {
        super(application);
        this.repository = repository;
        // observeForever needs no lifecycle owner, so detailsBinding is updated even while no
        // screen observes details.
        details.observeForever(new Observer<InformationDetailsBean>() {
            @Override
            public void onChanged(@Nullable InformationDetailsBean bean) {
                detailsBinding.set(bean);
            }
        });
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
        loadDetails();
    }

    /**
     * load information details firstly, and then load another subject information list
     */
    private void loadDetails() {
        clearDisposables();
        // Order of steps: RUNNING on subscribe, details posted on the first success, then the
        // related list is fetched and posted, and SUCCESS is posted only after both requests
        // succeed. An error in either request ends the chain with a failure state carrying the
        // message. If the details had already succeeded, they stay posted.
        addDisposable(
                repository.loadInformationDetails(infoId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                loadState.postValue(NetworkState.RUNNING);
                            }
                        })
                        .doOnSuccess(new Consumer<InformationDetailsBean>() {
                            @Override
                            public void accept(InformationDetailsBean detailsBean) throws Exception {
                                details.postValue(detailsBean);
                            }
                        })
                        .flatMap(new Function<InformationDetailsBean, SingleSource<List<InformationBean>>>() {
                            @Override
                            public SingleSource<List<InformationBean>> apply(InformationDetailsBean bean) throws Exception {
                                return repository.loadRelatedInformation(infoId);
                            }
                        })
                        .doOnSuccess(new Consumer<List<InformationBean>>() {
                            @Override
                            public void accept(List<InformationBean> beanList) throws Exception {
                                relatedList.postValue(beanList);
                            }
                        })
                        .subscribe(new Consumer<List<InformationBean>>() {
                            @Override
                            public void accept(List<InformationBean> beanList) throws Exception {
                                loadState.postValue(NetworkState.SUCCESS);
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String message) {
                                loadState.postValue(NetworkState.failure(message));
                            }
                        })
        );
    }

    /**
     * information details
     */
    public LiveData<InformationDetailsBean> getDetails() {
        return details;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public void snapshotDetails() {
        // Copies the current details value into a one-off event; that value is null before the
        // first load delivers. Because it uses setValue, this must be called on the main thread.
        detailsSnapshot.setValue(details.getValue());
    }

    public LiveData<InformationDetailsBean> getDetailsSnapshot() {
        return detailsSnapshot;
    }

    /**
     * share this information
     */
    public void triggerShare() {
        // Only the call matters to observers, so null is used as the value. Like triggerCollect,
        // this uses setValue and must run on the main thread.
        shareEvent.setValue(null);
    }

    /**
     * share in collection
     */
    public void triggerCollect() {
        collectEvent.setValue(null);
    }

    public LiveData<Void> getShareEvent() {
        return shareEvent;
    }

    public LiveData<Void> getCollectEvent() {
        return collectEvent;
    }

    public void reload() {
        loadDetails();
    }

    public LiveData<List<InformationBean>> getRelatedList() {
        return relatedList;
    }

    public void setSelectedItem(InformationBean selectedItem) {
        this.selectedItem.setValue(selectedItem);
    }

    public LiveData<InformationBean> getSelectedItem() {
        return selectedItem;
    }
}
