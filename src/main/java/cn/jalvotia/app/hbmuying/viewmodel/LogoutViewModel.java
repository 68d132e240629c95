package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import com.a.a.j;

/**
 * Signs the current user out and reports progress and the result through logoutState.
 */
public class LogoutViewModel extends BaseViewModel {

    private final ResourceController<Void> logoutState = new ResourceController<>();
    private final LoginRepository logoutRepository;

    public LogoutViewModel(@NonNull Application application, LoginRepository logoutRepository) {
        super(application);
        this.logoutRepository = logoutRepository;
    }

    public void logout() {
        j.a((Object) "logout ... ");
        // Drops any earlier logout request, so only the latest one updates the state.
        clearDisposables();
        addDisposable(logoutRepository.logout()
                .b(b_2.b())
                .c(new g<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        logoutState.showLoading();
                    }
                })
                .a(new g<Object>() {
                    @Override
                    public void a(Object o) throws Exception {
                        j.a((Object) "logout success ");
                        logoutState.postFailureNull();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        j.a((Object) "logout failure ");
                        // Failures pass the server code and message on to getLogoutState
                        // observers.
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
