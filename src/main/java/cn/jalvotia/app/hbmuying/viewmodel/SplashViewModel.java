package cn.jalvotia.app.hbmuying.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import b.a.ab;
import b.a.ag;
import b.a.f.g;
import b.a.f.h;
import b.a.f.r;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.repository.appinfo.CachedAppInfoRepository;

import com.c.b.a_2;
import com.c.b.b_2;

import java.util.concurrent.TimeUnit;

/**
 * Requests permissions one at a time, then after DEFAULT_DELAY seconds emits
 * repository.isEnabled() through navigateEvent.
 */
public class SplashViewModel extends BaseViewModel {

    /**
     * Measured in seconds, because it is passed with TimeUnit.SECONDS below.
     */
    private static final int DEFAULT_DELAY = 1;
    private final CachedAppInfoRepository repository;
    private final SingleLiveEvent<String> deniedPermission = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> navigateEvent = new SingleLiveEvent<>();

    public SplashViewModel(@NonNull Application application, CachedAppInfoRepository repository) {
        super(application);
        this.repository = repository;
    }


    public void requestPermissions(Activity activity) {
        // A second call drops the earlier request chain, so the earlier chain cannot produce its
        // own navigate event.
        clearDisposables();
        final b_2 rxPermissions = new b_2(activity);
        // READ_PHONE_STATE is requested first and READ_EXTERNAL_STORAGE after it. The storage
        // request is built from the result of the phone-state request.
        addDisposable(rxPermissions.e(Manifest.permission.READ_PHONE_STATE).g(new g<a_2>() {
            @Override
            public void a(a_2 permission) throws Exception {
                if (!permission.b_4) {
                    // Sends the name of the denied permission, so the view can say which one was
                    // refused.
                    deniedPermission.setValue(permission.a);
                }
            }
        }).c(new r<a_2>() {
            @Override
            public boolean a(a_2 permission) throws Exception {
                return permission.b_4;
            }
        }).o(new h<a_2, ag<a_2>>() {
            @Override
            public ag<a_2> a(a_2 permission) throws Exception {
                return rxPermissions.e(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }).g(new g<a_2>() {
            @Override
            public void a(a_2 permission) throws Exception {
                if (!permission.b_4) {
                    deniedPermission.setValue(permission.a);
                }
            }
        }).c(new r<a_2>() {
            @Override
            public boolean a(a_2 permission) throws Exception {
                return permission.b_4;
            }
        }).o(new h<a_2, ag<Long>>() {
            @Override
            public ag<Long> a(a_2 permission) throws Exception {
                return ab.b(DEFAULT_DELAY, TimeUnit.SECONDS);
            }
        }).j(new g<Long>() {
            @Override
            public void a(Long value) throws Exception {
                // postValue can be called from any thread, unlike setValue.
                navigateEvent.postValue(repository.isEnabled());
            }
        }));
    }

    public LiveData<String> getDeniedPermission() {
        return deniedPermission;
    }

    public LiveData<Boolean> getNavigateEvent() {
        return navigateEvent;
    }
}
