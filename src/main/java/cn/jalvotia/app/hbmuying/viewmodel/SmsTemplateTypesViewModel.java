/*
 * Loads the grouped SMS template types from the cached repository and exposes them, the load state
 * and the user's chosen type as LiveData. Loading starts in the constructor and can be repeated
 * with loadTemplateTypes(), which first disposes the previous subscription. The class extends
 * AndroidViewModel directly and keeps its own CompositeDisposable, cleared in onCleared().
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean;
import cn.jalvotia.app.hbmuying.repository.sms.CachedSmsTemplateRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

import org.reactivestreams.Subscription;

public class SmsTemplateTypesViewModel extends AndroidViewModel {

    private final CachedSmsTemplateRepository repository;
    /**
     * Holds at most the current load, because both loadTemplateTypes() and onCleared() clear it,
     * which disposes whatever it holds.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SingleLiveEvent<SmsTemplateTypeBean> selectedType = new SingleLiveEvent<>();
    private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
    private final MutableLiveData<List<SmsTemplateTypeGroupBean>> groups = new MutableLiveData<>();

    public SmsTemplateTypesViewModel(@NonNull Application application, CachedSmsTemplateRepository repository) {
        super(application);
        this.repository = repository;
        // Loading begins as soon as the view model is created, so observers attached later get the
        // latest state and groups that LiveData keeps.
        loadTemplateTypes();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void loadTemplateTypes() {
        disposables.clear();
        // The second subscribeOn sits below doOnSubscribe, so the subscription, and with it the
        // RUNNING setValue, happens on the main thread as LiveData.setValue requires. The
        // repository work still runs on the io scheduler, the subscribeOn closest to the source.
        Disposable disposable = repository.loadTemplateGroups()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        loadState.setValue(NetworkState.RUNNING);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SmsTemplateTypeGroupBean>>() {
                    @Override
                    public void accept(List<SmsTemplateTypeGroupBean> data) throws Exception {
                        groups.setValue(data);
                        // groups is set before SUCCESS, so an observer that reacts to SUCCESS
                        // already finds the new list.
                        loadState.setValue(NetworkState.SUCCESS);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message is kept; NetworkState.failure(message) receives no
                        // error code.
                        loadState.setValue(NetworkState.failure(message));
                    }
                });
        disposables.add(disposable);
    }

    public void selectType(SmsTemplateTypeBean type) {
        // setValue must run on the main thread, so callers select types from the UI thread.
        selectedType.setValue(type);
    }

    public LiveData<SmsTemplateTypeBean> getSelectedType() {
        return selectedType;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public LiveData<List<SmsTemplateTypeGroupBean>> getGroups() {
        return groups;
    }
}
