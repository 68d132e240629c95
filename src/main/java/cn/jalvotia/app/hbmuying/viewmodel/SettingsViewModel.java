/*
 * Saves the two setting switches through the store repository, running the call on the io
 * scheduler and observing on the main thread. Each save cancels the previous one. The success and
 * error events are not tied to the save; they are only fired when a caller invokes notifySuccess
 * or notifyError.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.repository.store.CachedStoreRepository;

/**
 * 设置界面模型
 */

public class SettingsViewModel extends BaseViewModel {

    private final SingleLiveEvent<Void> successEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();
    private final CachedStoreRepository settingsRepository;

    public SettingsViewModel(@NonNull Application application, CachedStoreRepository settingsRepository) {
        super(application);
        this.settingsRepository = settingsRepository;
    }

    /**
     * 保存设置信息
     */
    public void saveSettings(boolean autoUpload, boolean autoSms) {
        // Drops any save still running, so only the latest switch values are written.
        clearDisposables();
        Disposable disposable = this.settingsRepository.saveSettings(autoUpload, autoSms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        addDisposable(disposable);
    }

    public void notifySuccess() {
        // The screen calls this itself; saveSettings never fires successEvent.
        this.successEvent.clear();
    }

    public void notifyError() {
        this.errorEvent.clear();
    }

    public LiveData<Void> getSuccessEvent() {
        return successEvent;
    }

    public LiveData<Void> getErrorEvent() {
        return errorEvent;
    }
}
