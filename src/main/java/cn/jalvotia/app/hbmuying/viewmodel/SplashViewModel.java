/*
 * Runs the splash screen's permission gate and then reports where to go. requestPermissions() asks
 * for READ_PHONE_STATE and, only if that is granted, READ_EXTERNAL_STORAGE. A denial pushes that
 * permission's name into deniedPermission and stops the chain. With both granted it waits
 * DEFAULT_DELAY seconds and posts repository.isEnabled() through navigateEvent.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.repository.appinfo.CachedAppInfoRepository;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel {

    /**
     * Seconds to wait after the last grant before navigating, applied with TimeUnit.SECONDS.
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
        // A new RxPermissions is made for the given activity on each call and a new chain is
        // built. Calling again therefore starts over from the first permission, after
        // clearDisposables() has run.
        clearDisposables();
        final RxPermissions rxPermissions = new RxPermissions(activity);
        addDisposable(rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE).doOnNext(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                // Denials are reported here, before the filter below drops them, so a denied
                // permission never leads to the next request.
                if (!permission.granted) {
                    deniedPermission.setValue(permission.name);
                }
            }
        }).filter(new Predicate<Permission>() {
            @Override
            public boolean test(Permission permission) throws Exception {
                return permission.granted;
            }
        }).flatMap(new Function<Permission, ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> apply(Permission permission) throws Exception {
                // Requested only after the phone-state grant, so the two prompts appear one after
                // the other.
                return rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }).doOnNext(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (!permission.granted) {
                    deniedPermission.setValue(permission.name);
                }
            }
        }).filter(new Predicate<Permission>() {
            @Override
            public boolean test(Permission permission) throws Exception {
                return permission.granted;
            }
        }).flatMap(new Function<Permission, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Permission permission) throws Exception {
                // Observable.timer emits 0 after one second, on RxJava's computation scheduler by
                // default.
                return Observable.timer(DEFAULT_DELAY, TimeUnit.SECONDS);
            }
        }).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long value) throws Exception {
                // postValue is used because this runs on the timer's computation thread. The value
                // is whatever isEnabled() returns at that moment.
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
