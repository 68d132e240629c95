/*
 * Holds the activation screen's state: an activation code set by the caller, a verification code
 * typed into codeField, and the events the view observes. submit() validates both codes and stops
 * at the first empty one with a validation event; otherwise it sends them to the repository on an
 * io thread. Progress, success and failure are posted to stateEvent and successEvent from that
 * background thread. emitActivationCode hands the stored code back to the view through codeSignal.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class ActivateAccountViewModel extends BaseViewModel {

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAILED = 1;
    /**
     * Two-way bound to the verification-code input; submit() trims it before checking it.
     */
    public final ObservableField<String> codeField = new ObservableField<>();
    private final SingleLiveEvent<String> codeSignal = new SingleLiveEvent<>();
    private final StateLiveData stateEvent = new StateLiveData();
    private final SingleLiveEvent<Void> successEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();
    private LoginRepository repository;
    /**
     * Stays null until setActivationCode is called, and submit() treats that like an empty code.
     */
    private String activationCode;

    public ActivateAccountViewModel(@NonNull Application application,
            LoginRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void setActivationCode(@NonNull String activationCode) {
        this.activationCode = activationCode;
    }

    public void submit() {
        String phoneNumber = this.activationCode;
        // Each check posts its own validation value, so the view can tell which of the two inputs
        // is missing.
        if (StringUtils.isEmpty(phoneNumber)) {
            validationError.setValue(STATUS_SUCCESS);
            return;
        }
        String verifyCode = StringUtils.trim(codeField.get());
        if (StringUtils.isEmpty(verifyCode)) {
            validationError.setValue(STATUS_FAILED);
            return;
        }
        activateAccount(phoneNumber, verifyCode);
    }

    private void activateAccount(String phoneNumber, String verifyCode) {
        // Earlier disposables are cleared before the new request is added, so a repeated submit()
        // does not leave the previous request's callbacks active.
        clearDisposables();
        addDisposable(repository.checkVerifyCode(phoneNumber, verifyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time and uses post because callbacks may not be on
                        // the main thread.
                        stateEvent.postLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The chain has no observeOn, so success and error arrive on the io thread
                        // and are delivered with post* calls.
                        stateEvent.postSuccess();
                        successEvent.postClear();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        stateEvent.postError(code, message);
                    }
                })
        );
    }

    public void emitActivationCode() {
        // Emits the stored code as it is, which is null if setActivationCode was never called.
        codeSignal.setValue(activationCode);
    }

    public LiveData<String> getCodeSignal() {
        return codeSignal;
    }

    public LiveData<NetworkState> getStateEvent() {
        return stateEvent;
    }

    public LiveData<Void> getSuccessEvent() {
        return successEvent;
    }

    public LiveData<Integer> getValidationError() {
        return validationError;
    }
}
