/*
 * Validates a password change form and sends it. submit checks three bindable fields in a fixed
 * order and posts the first failing check as a code through validationError. Only when every check
 * passes does it call the repository, reporting progress through requestState and a completed
 * change through submitSuccess.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class ChangePasswordViewModel extends BaseViewModel {

    /**
     * Values posted through validationError, one per failed check in submit.
     */
    public static final int ERROR_EMPTY_FIELD = 0;
    public static final int ERROR_SAME_PASSWORD = 1;
    public static final int ERROR_CONFIRM_MISMATCH = 2;

    public final ObservableField<String> oldPassword = new ObservableField<>();
    public final ObservableField<String> newPassword = new ObservableField<>();
    public final ObservableField<String> confirmPassword = new ObservableField<>();

    private final StateLiveData requestState = new StateLiveData();
    /**
     * Holds Void, so its value can only be null; observers react to the post itself.
     */
    private final MutableLiveData<Void> submitSuccess = new MutableLiveData<>();
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();

    private final LoginRepository repository;

    public ChangePasswordViewModel(@NonNull Application application, LoginRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void submit() {
        final String oldPasswordValue = oldPassword.get();
        final String newPasswordValue = newPassword.get();
        String confirmPasswordValue = confirmPassword.get();

        // An empty field wins over the other checks, whatever the other two fields contain.
        if (TextUtils.isEmpty(oldPasswordValue)
                || TextUtils.isEmpty(newPasswordValue)
                || TextUtils.isEmpty(confirmPasswordValue)) {
            validationError.setValue(ERROR_EMPTY_FIELD);
            return;
        }

        // This check runs before the confirm check: old "abc", new "abc" and confirm "xyz" gives
        // ERROR_SAME_PASSWORD, not ERROR_CONFIRM_MISMATCH.
        if (StringUtils.isEqual((Object) oldPasswordValue, (Object) newPasswordValue)) {
            validationError.setValue(ERROR_SAME_PASSWORD);
            return;
        }

        if (!StringUtils.isEqual((Object) newPasswordValue, (Object) confirmPasswordValue)) {
            validationError.setValue(ERROR_CONFIRM_MISMATCH);
            return;
        }

        // A repeated submit cancels the earlier request before sending again.
        clearDisposables();
        // Sends the old and new passwords; the confirm value is used only in validation.
        addDisposable(
                repository.verifyPhone(oldPasswordValue, newPasswordValue)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                requestState.postLoading();
                            }
                        })
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object result) throws Exception {
                                requestState.postSuccess();
                                submitSuccess.postValue(null);
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                requestState.postError(code, msg);
                            }
                        })
        );
    }

    public LiveData<NetworkState> getRequestState() {
        return requestState;
    }

    public LiveData<Void> getSubmitSuccess() {
        return submitSuccess;
    }

    public LiveData<Integer> getValidationError() {
        return validationError;
    }
}
