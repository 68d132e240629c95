/*
 * Collects feedback text, a contact name and a phone through two-way bound fields, sends them
 * through the app-info repository on the io scheduler, and reports progress as a NetworkState plus
 * a completed signal on success. Toast and error-hint messages are one-shot events that the view
 * pushes back in through the setters. The service phone and chat handlers build an intent from the
 * Application context and start it only when some app resolves it.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
        // Earlier subscriptions are dropped first, so a second tap on submit abandons the previous
        // request and only the latest one can post state.
        clearDisposables();
        // Each field is trimmed before sending, so all three must hold a value when submit runs,
        // because trim is called directly on what get returns.
        addDisposable(repository.postAppEvent(content.get().trim(), contact.get().trim(), phone.get().trim())
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<org.reactivestreams.Subscription>() {
                    @Override
                    public void accept(org.reactivestreams.Subscription subscription) throws Exception {
                        // These callbacks use postValue rather than setValue because they may run
                        // off the main thread. RUNNING is posted as soon as the request is
                        // subscribed.
                        state.postValue(NetworkState.RUNNING);
                    }
                }).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        state.postValue(NetworkState.SUCCESS);
                        // completed carries no data. Observers react to the change itself, which
                        // arrives after SUCCESS has been posted.
                        completed.postValue(null);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message reaches the view; the error code is dropped.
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

    /**
     * setValue must be called on the main thread, unlike the postValue calls in submit.
     */
    public void setErrorHint(String errorHint) {
        this.errorHint.setValue(errorHint);
    }

    public void setToast(String toast) {
        this.toast.setValue(toast);
    }

    /**
     * The customer service phone of the store info, opened in the dialer.
     */
    public void onServicePhoneClick(String phone) {
        openService(Intent.ACTION_DIAL, "tel:" + phone);
    }

    /**
     * The customer service QQ of the store info, opened as a QQ chat.
     */
    public void onServiceQqClick(String qq) {
        openService(Intent.ACTION_VIEW, "mqqwpa://im/chat?chat_type=wpa&uin=" + qq);
    }

    private void openService(String action, String uri) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application
        // context, which is not an Activity.
        Intent intent = new Intent(action, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing opens when no app on the device handles the link.
        if (intent.resolveActivity(getApplication().getPackageManager()) != null) {
            getApplication().startActivity(intent);
        }
    }
}
