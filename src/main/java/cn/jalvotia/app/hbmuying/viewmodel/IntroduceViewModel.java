/*
 * Backs the introduction screen: creating it resets the cached app-info repository's state, and
 * finish signals the view through a one-off event exposed by getFinishEvent.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.repository.appinfo.CachedAppInfoRepository;

public class IntroduceViewModel extends AndroidViewModel {

    private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    private final CachedAppInfoRepository repository;

    public IntroduceViewModel(@NonNull Application application, CachedAppInfoRepository repository) {
        super(application);
        this.repository = repository;
        // Called from the constructor, so the repository state is reset once each time this view
        // model is created.
        prefetch();
    }

    private void prefetch() {
        repository.resetState();
    }

    public void finish() {
        finishEvent.clear();
    }

    public LiveData<Void> getFinishEvent() {
        return finishEvent;
    }

}
