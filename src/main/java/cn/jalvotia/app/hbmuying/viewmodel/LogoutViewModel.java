/*
 * Logs the user out through LoginRepository.logout on the io scheduler and reports through one
 * ResourceController. It calls showLoading when the request is subscribed, postFailureNull on
 * success and postErrorResponse with code and message on failure. Views read the state and the
 * logout event from that controller's two LiveData.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import com.orhanobut.logger.Logger;

public class LogoutViewModel extends BaseViewModel {

    private final ResourceController<Void> logoutState = new ResourceController<>();
    private final LoginRepository logoutRepository;

    public LogoutViewModel(@NonNull Application application, LoginRepository logoutRepository) {
        super(application);
        this.logoutRepository = logoutRepository;
    }

    public void logout() {
        Logger.d("logout ... ");
        // Cancels an earlier logout still in flight, so only the latest call reports.
        clearDisposables();
        addDisposable(logoutRepository.logout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the thread that called logout, before the request moves to io.
                        logoutState.showLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Logger.d("logout success ");
                        // The value logout emits is ignored; success is reported only through this
                        // call on logoutState.
                        logoutState.postFailureNull();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        Logger.d("logout failure ");
                        logoutState.postErrorResponse(code, message);
                    }
                })
        );
    }

    public LiveData<NetworkState> getLogoutState() {
        return logoutState.getState();
    }

    public LiveData<Void> getLogoutEvent() {
        return logoutState.getData();
    }
}
