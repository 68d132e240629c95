/*
 * Backs a version screen: it shows the installed version name and a stored on/off setting, fetches
 * the latest app info through the repository, and reports whether a newer build exists.
 * checkUpdate fills the two bindable fields and starts an unforced fetch, while forceCheckUpdate
 * starts a forced one. Each fetch reports through getCheckStatus as RUNNING, then SUCCESS or a
 * failure state, and on success getUpdateInfo carries the remote info only when its version code
 * is higher than the installed one. The setting is written by setUpdateEnabled and republished to
 * observers by postUpdateEnabled.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;
import cn.jalvotia.app.hbmuying.config.AppSettings;
import cn.jalvotia.app.hbmuying.repository.appinfo.CachedAppInfoRepository;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class VersionViewModel extends BaseViewModel {

    /**
     * Filled by loadVersionName from the installed package's version name.
     */
    public final ObservableField<String> versionName = new ObservableField<>();

    /**
     * Starts false and is then loaded from AppSettings.isOnlyDownloadOnWifi; setUpdateEnabled
     * writes both the stored setting and this field.
     */
    public final ObservableBoolean updateEnabled = new ObservableBoolean(false);

    // The names the layout binds for the two fields above.
    public final ObservableField<String> title = versionName;
    /**
     * title and loading are the same objects as versionName and updateEnabled, not copies, so a
     * set through either name is seen under both.
     */
    public final ObservableBoolean loading = updateEnabled;

    private final CachedAppInfoRepository repository;

    private final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    /* 是否开启更新设置被改变 */
    private final SingleLiveEvent<Boolean> settingsChanged = new SingleLiveEvent<>();

    /**
     * Set only from the fetch callbacks, which run on the IO thread, hence postValue there.
     */
    private final MutableLiveData<NetworkState> checkStatus = new MutableLiveData<>();

    /**
     * Declared as MutableLiveData but holds a SingleLiveEvent; receives the remote info when it is
     * newer, or null when the installed version is current.
     */
    private final MutableLiveData<RemoteAppInfoBean> updateInfo = new SingleLiveEvent<>();

    public VersionViewModel(@NonNull Application application, CachedAppInfoRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // The two local fields are set synchronously before the fetch starts, so they are filled
        // even when the network call fails.
        loadVersionName();
        // 后台更新
        loadUpdateSwitch();
        // false skips repository.invalidate(); only forceCheckUpdate passes true.
        requestVersion(false);
    }

    /**
     * 加载版本名
     */
    private void loadVersionName() {
        this.versionName.set(SystemUtils.getVersionName(getApplication()));
    }

    /**
     * 加载后台更新开关
     */
    private void loadUpdateSwitch() {
        this.updateEnabled.set(AppSettings.isOnlyDownloadOnWifi());
    }

    /**
     * 主动检查更新
     */
    public void forceCheckUpdate() {
        requestVersion(true);
    }

    /**
     * 获取版本信息
     */
    private void requestVersion(boolean forceRefresh) {
        // Forced checks invalidate the repository before fetching; unforced ones fetch straight
        // away.
        if (forceRefresh) {
            repository.invalidate();
        }
        clearDisposables();
        Context appContext = this.getApplication().getApplicationContext();
        // The third argument is true only on a non-debuggable build. subscribeOn moves the fetch
        // to the IO scheduler and, with no observeOn, the callbacks below run there too, so each
        // LiveData update uses postValue, which may be called off the main thread.
        addDisposable(repository
                .fetchAppInfo(SystemUtils.getImei(appContext), SystemUtils.getIpAddress2(appContext), !SystemUtils.isDebuggable(appContext))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<org.reactivestreams.Subscription>() {
                    @Override
                    public void accept(org.reactivestreams.Subscription subscription) throws Exception {
                        // Posted on subscription, before any result or error arrives.
                        checkStatus.postValue(NetworkState.RUNNING);
                    }
                })
                .subscribe(new Consumer<RemoteAppInfoBean>() {
                    @Override
                    public void accept(RemoteAppInfoBean appInfo) throws Exception {
                        checkStatus.postValue(NetworkState.SUCCESS);
                        // Example: a remote version code of 12 against an installed 11 gives true
                        // and the info is posted; 11 against 11 gives false and null is posted, so
                        // observers must handle null.
                        boolean hasUpdate = appInfo.getVersionCode() > SystemUtils.getVersionCode(getApplication());
                        updateInfo.postValue(hasUpdate ? appInfo : null);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String message) {
                        // ErrorConsumer supplies a code and message, which are wrapped into a
                        // failure state; updateInfo is left unchanged on error.
                        checkStatus.postValue(NetworkState.failure(errorCode, message));
                    }
                }));
    }

    public LiveData<RemoteAppInfoBean> getUpdateInfo() {
        return this.updateInfo;
    }

    /** The check that MainActivity runs at start; the same as checkUpdate. */
    public void checkVersion() {
        checkUpdate();
    }

    /** What MainActivity observes for a newer version; the same as getUpdateInfo. */
    public LiveData<RemoteAppInfoBean> getNewVersion() {
        return getUpdateInfo();
    }

    public LiveData<NetworkState> getCheckStatus() {
        return this.checkStatus;
    }

    /**
     * 发出刷新信号
     */
    public void fireRefresh() {
        // The event type is Void, so no payload is sent; the signal is the event's clear call.
        this.refreshEvent.clear();
    }

    /**
     * 触发值更新
     */
    public void setUpdateEnabled(boolean enabled) {
        // The setting is saved first, then the field, and with it loading, since both names share
        // one object.
        AppSettings.setOnlyDownloadOnWifi(enabled);
        this.updateEnabled.set(enabled);
    }

    public void postUpdateEnabled() {
        // setValue must run on the main thread. It republishes the field's current value, so call
        // setUpdateEnabled first to send a new one.
        this.settingsChanged.setValue(updateEnabled.get());
    }

    public LiveData<Boolean> getSettingsChanged() {
        return this.settingsChanged;
    }

    public LiveData<Void> getRefreshEvent() {
        return this.refreshEvent;
    }
}
