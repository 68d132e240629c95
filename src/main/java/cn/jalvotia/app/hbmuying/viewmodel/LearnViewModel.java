/*
 * Holds only a one-off event: finish triggers it, and getOpenSearchEvent hands the same event to
 * the view, so observers of that getter react to finish.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;

/**
 * 学院
 */
public class LearnViewModel extends BaseViewModel {

    private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public LearnViewModel(@NonNull Application application) {
        super(application);
    }

    public void finish() {
        finishEvent.clear();
    }

    public LiveData<Void> getOpenSearchEvent() {
        return finishEvent;
    }

}
