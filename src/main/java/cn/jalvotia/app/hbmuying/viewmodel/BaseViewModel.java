package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import b.a.c.b_2;
import b.a.c.c_2;

/**
 * Holds one shared set of subscriptions per view model. Subclasses clear it before starting a new
 * chain, and it is cleared again in onCleared.
 */
public class BaseViewModel extends AndroidViewModel {

    private final b_2 disposables;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        disposables = new b_2();
    }

    protected void clearDisposables() {
        disposables.c();
    }

    protected void addDisposable(@NonNull c_2 subscription) {
        disposables.a(subscription);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
