package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.repository.appinfo.CachedAppInfoRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class FeedbackViewModel extends BaseViewModel {

    private final CachedAppInfoRepository repository;

    public final ObservableField<String> content = new ObservableField<>();

    public final ObservableField<String> contact = new ObservableField<>();

    public final ObservableField<String> phone = new ObservableField<>();

    private final MutableLiveData<NetworkState> state = new MutableLiveData<>();

    private final MutableLiveData<Void> completed = new MutableLiveData<>();

    private final SingleLiveEvent<String> toast = new SingleLiveEvent<>();

    private final SingleLiveEvent<String> errorHint = new SingleLiveEvent<>();

    public FeedbackViewModel(@NonNull Application application, CachedAppInfoRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void submit() {
        clearDisposables();
        addDisposable(repository.postAppEvent(content.get().trim(), contact.get().trim(), phone.get().trim())
                .c(b_2.b()).h(new g<org.a.d_2>() {
                    @Override
                    public void a(org.a.d_2 subscription) throws Exception {
                        state.postValue(NetworkState.RUNNING);
                    }
                }).b(new g<Object>() {
                    @Override
                    public void a(Object o) throws Exception {
                        state.postValue(NetworkState.SUCCESS);
                        completed.postValue(null);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        state.postValue(NetworkState.failure(message));
                    }
                }));
    }

    public LiveData<NetworkState> getState() {
        return state;
    }

    public LiveData<Void> getCompleted() {
        return completed;
    }

    public SingleLiveEvent<String> getToast() {
        return toast;
    }

    public SingleLiveEvent<String> getErrorHint() {
        return errorHint;
    }

    public void setErrorHint(String errorHint) {
        this.errorHint.setValue(errorHint);
    }

    public void setToast(String toast) {
        this.toast.setValue(toast);
    }
}
