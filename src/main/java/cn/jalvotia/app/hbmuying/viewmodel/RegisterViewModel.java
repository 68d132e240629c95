/*
 * Validates a phone, password and code entered through two-way bound fields, then submits them to
 * the login repository. The outcome comes back through single-use events and a loading state.
 * register checks the fields in a fixed order and stops at the first missing one, emitting its
 * STATE constant on errorCode; only when all three pass does doRegister start the request. On
 * success the password is emitted as the register result, and on failure the code decides where
 * the message goes.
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

public class RegisterViewModel extends BaseViewModel {

    /**
     * Values that register sends on errorCode; each one names the first field that failed.
     */
    public static final int STATE_PHONE_EMPTY = 0;
    public static final int STATE_PASSWORD_EMPTY = 1;
    public static final int STATE_CODE_EMPTY = 2;

    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();

    private final SingleLiveEvent<String> registerResult = new SingleLiveEvent<>();
    /**
     * Moves from loading to success, complete or error for each register request.
     */
    private final StateLiveData loadingState = new StateLiveData();

    private final SingleLiveEvent<Integer> errorCode = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> toastMessage = new SingleLiveEvent<>();

    private final SingleLiveEvent<String> phoneError = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> passwordCheck = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> codeHint = new SingleLiveEvent<>();

    private final LoginRepository registerRepository;

    public RegisterViewModel(@NonNull Application application, LoginRepository repository) {
        super(application);
        this.registerRepository = repository;
    }

    public void register() {
        final String phone = this.phone.get();
        // Phone and password are checked with isEmpty, while the code below is checked with
        // isBlank.
        if (StringUtils.isEmpty(phone)) {
            errorCode.setValue(STATE_PHONE_EMPTY);
            return;
        }
        final String password = this.password.get();
        if (StringUtils.isEmpty(password)) {
            errorCode.setValue(STATE_PASSWORD_EMPTY);
            return;
        }
        final String code = this.code.get();
        if (StringUtils.isBlank(code)) {
            errorCode.setValue(STATE_CODE_EMPTY);
            return;
        }
        // Only phone and password are trimmed; the code is sent as entered.
        doRegister(StringUtils.trim(phone), StringUtils.trim(password), code);
    }

    private void doRegister(@NonNull String phone, @NonNull final String password, @NonNull String code) {
        // Earlier subscriptions are cleared before the new request is added.
        clearDisposables();
        addDisposable(registerRepository
                .register(phone, password, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        loadingState.postLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {

                    @Override
                    public void accept(@NonNull Object result) throws Exception {
                        loadingState.postSuccess();
                        // Observers of getRegisterResult receive the trimmed password, not the
                        // server's result object.
                        registerResult.postValue(password);
                    }
                }, new ErrorConsumer() {

                    @Override
                    public void onError(int code, String message) {
                        // Error code 4 goes to the phone field and 5 to a toast; every branch
                        // moves loadingState out of loading.
                        switch (code) {
                            case 4:
                                phoneError.postValue(message);
                                loadingState.postComplete();
                                break;
                            case 5:
                                toastMessage.postValue(message);
                                loadingState.postComplete();
                                break;
                            default:
                                // Only in this branch does the code reach the loading state; the
                                // two branches above drop it.
                                loadingState.postError(code, message);
                                break;
                        }
                    }
                }));
    }

    public void validatePassword() {
        // Emits the trimmed password on codeHint, which getCodeHint exposes.
        codeHint.setValue(StringUtils.trim(password.get()));
    }

    public void validatePasswordConfirm() {
        // Emits the trimmed password on passwordCheck, which getPasswordError exposes.
        passwordCheck.setValue(StringUtils.trim(password.get()));
    }

    public LiveData<String> getRegisterResult() {
        return registerResult;
    }

    public LiveData<NetworkState> getLoadingState() {
        return loadingState;
    }

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }

    public LiveData<String> getPhoneError() {
        return phoneError;
    }

    public LiveData<String> getPasswordError() {
        return passwordCheck;
    }

    public LiveData<String> getCodeHint() {
        return codeHint;
    }

    public LiveData<Integer> getErrorCode() {
        return errorCode;
    }
}
