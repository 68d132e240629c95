/*
 * Requests an SMS verification code for a phone number and then runs a 60-second countdown that
 * layouts bind to. requestCode() rejects an empty number; otherwise sendCodeRequest() calls the
 * login repository on an io thread and reports loading, success or error through loadState. On
 * success startCountDown() starts the timer and posts codeSentEvent. The timer writes the seconds
 * left into countdown on each tick and -1 when done, and onCleared() cancels it.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class SmsCodeViewModel extends BaseViewModel {

    /**
     * Holds the seconds left, or -1 once the timer has finished. Before the first start it is 0,
     * the default of ObservableInt.
     */
    public final ObservableInt countdown = new ObservableInt();
    // The names the verify-code and activate-account layouts bind for countdown.
    public final ObservableInt count = countdown;
    public final ObservableInt smsCodeSeconds = countdown;

    private final LoginRepository repository;
    private final StateLiveData loadState = new StateLiveData();
    private final MutableLiveData<Void> codeSentEvent = new MutableLiveData<>();
    private final SingleLiveEvent<Void> emptyPhoneEvent = new SingleLiveEvent<>();

    /**
     * Counts down 60 000 ms with a tick every 1 000 ms.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42 700 ms left shows as 42.
            countdown.set((int) (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // -1 marks that the countdown has ended.
            countdown.set(-1);
        }
    };

    public SmsCodeViewModel(@NonNull Application application, LoginRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Public, so a screen can start the countdown directly. postValue is used because
     * sendCodeRequest calls this from the io thread, where LiveData.setValue is not allowed.
     */
    public void startCountDown() {
        countDownTimer.start();
        codeSentEvent.postValue(null);
    }

    /**
     * 请求验证码
     *
     * @param phone 手机号码
     */
    public void requestCode(String phone) {
        if (StringUtils.isEmpty(phone)) {
            // An empty number sends nothing: emptyPhoneEvent.clear() is called instead and the
            // countdown is not touched.
            emptyPhoneEvent.clear();
            return;
        }
        sendCodeRequest(phone);

    }

    private void sendCodeRequest(@NonNull String phone) {
        clearDisposables();
        addDisposable(repository.sendSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time on the calling thread, before the io request
                        // starts.
                        loadState.postLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object entity) throws Exception {
                        // Ends the loading state that the screens show and lets them confirm the send.
                        loadState.postSuccess();
                        startCountDown();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // A failure leaves the countdown unstarted, and requestCode() has no
                        // guard, so a new request can be made at once.
                        loadState.postError(code, message);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the timer so it no longer writes into countdown after the view model is cleared.
        countDownTimer.cancel();
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public LiveData<Void> getCodeSentEvent() {
        return codeSentEvent;
    }
}
