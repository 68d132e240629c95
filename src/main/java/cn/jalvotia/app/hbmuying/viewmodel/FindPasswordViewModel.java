/*
 * Drives a three-step password recovery. verifyUsername looks up the phone and stores the returned
 * rid, verifySmsCode sends the phone, code and rid, and resetPassword sends the phone, new
 * password and rid. Each step reports through its own ResourceLiveData, and empty or mismatched
 * input is signalled through one-shot events instead of a request. The rid field is the state the
 * steps share, so they have to run in that order.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.FindPasswordBean;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.resource.ResourceLiveData;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class FindPasswordViewModel extends BaseViewModel {

    public final ObservableField<String> phone = new ObservableField<>();
    /**
     * username is the same ObservableField object as phone, so a binding to either one reads and
     * writes a single value.
     */
    public final ObservableField<String> username = phone;

    public final ObservableField<String> code = new ObservableField<>();

    public final ObservableField<String> newPassword = new ObservableField<>();

    public final ObservableField<String> confirmPassword = new ObservableField<>();

    private final LoginRepository repository;

    private final SingleLiveEvent<Void> phoneEmpty = new SingleLiveEvent<>();

    private final SingleLiveEvent<Void> codeEmpty = new SingleLiveEvent<>();

    private final SingleLiveEvent<Boolean> mismatch = new SingleLiveEvent<>();

    /**
     * sendCodeState follows the lookup in verifyUsername, not an SMS request. verifyState and
     * resetState follow the two later steps.
     */
    private final ResourceLiveData<Void> sendCodeState = new ResourceLiveData<>();

    private final ResourceLiveData<Void> verifyState = new ResourceLiveData<>();

    private final ResourceLiveData<Void> resetState = new ResourceLiveData<>();

    /**
     * rid is set only when verifyUsername succeeds. Until then it is null and is passed as null to
     * the later calls.
     */
    private String rid;

    private final SingleLiveEvent<String> phoneText = new SingleLiveEvent<>();

    public FindPasswordViewModel(@NonNull Application application, LoginRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void verifyUsername() {
        // Disposal comes before the empty check, so even an empty phone cancels a request that is
        // already running.
        clearDisposables();
        String phone = this.phone.get();
        if (StringUtils.isEmpty(phone)) {
            // An empty phone calls clear on phoneEmpty and returns without making any request.
            phoneEmpty.clear();
            return;
        }
        // The phone is trimmed before the lookup, and the rid from the response is kept for the
        // next two steps.
        addDisposable(repository.getFindPasswordInfo(StringUtils.trim(phone))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // postLoading is issued when the request is subscribed, before any network
                        // work starts.
                        sendCodeState.postLoading();
                    }
                })
                .subscribe(new Consumer<FindPasswordBean>() {
                    @Override
                    public void accept(FindPasswordBean findPasswordBean) throws Exception {
                        // rid is written on the io thread before the sendCodeState success is
                        // posted.
                        rid = findPasswordBean.getRid();
                        sendCodeState.postSuccess();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        sendCodeState.postError(code, message);
                    }
                }));
    }

    public void verifySmsCode() {
        clearDisposables();
        String code = this.code.get();
        if (StringUtils.isEmpty(code)) {
            codeEmpty.clear();
            return;
        }
        // The phone and code are trimmed, and rid comes from the earlier lookup.
        addDisposable(repository.bindPhone(
                StringUtils.trim(this.phone.get()),
                StringUtils.trim(code),
                rid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        verifyState.postLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        verifyState.postSuccess();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        verifyState.postError(code, message);
                    }
                }));
    }

    public void resetPassword() {
        String newPassword = this.newPassword.get();
        String confirmPassword = this.confirmPassword.get();
        // A blank field posts mismatch false and a differing pair posts true, so observers can
        // tell the two cases apart. For example, "abc" and "abd" post true.
        if (StringUtils.isBlank(newPassword) || StringUtils.isBlank(confirmPassword)) {
            mismatch.setValue(false);
            return;
        }
        if (!StringUtils.isEqual(newPassword, confirmPassword)) {
            mismatch.setValue(true);
            return;
        }
        // Disposal happens only after validation, so invalid input leaves a running request alone.
        clearDisposables();
        addDisposable(repository.changePassword(phone.get(), newPassword, rid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        resetState.postLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        resetState.postSuccess();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        resetState.postError(code, message);
                    }
                }));
    }

    public ResourceLiveData<Void> getSendCodeState() {
        return sendCodeState;
    }

    public ResourceLiveData<Void> getVerifyState() {
        return verifyState;
    }

    public ResourceLiveData<Void> getResetState() {
        return resetState;
    }

    public void sendSmsCode() {
        // This only republishes the current phone text to observers; no request is made here.
        phoneText.setValue(phone.get());
    }

    public SingleLiveEvent<String> getPhoneText() {
        return phoneText;
    }

    public SingleLiveEvent<Void> getPhoneEmpty() {
        return phoneEmpty;
    }

    public SingleLiveEvent<Void> getCodeEmpty() {
        return codeEmpty;
    }

    public SingleLiveEvent<Boolean> getMismatch() {
        return mismatch;
    }
}
