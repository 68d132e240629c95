/*
 * Gives each view model one CompositeDisposable, so a subclass can cancel its running
 * subscriptions before starting new ones, and all of them end when the view model is cleared.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends AndroidViewModel {

    private final CompositeDisposable disposables;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        disposables = new CompositeDisposable();
    }

    protected void clearDisposables() {
        // clear disposes the held subscriptions but keeps the container usable, so later
        // addDisposable calls still take effect.
        disposables.clear();
    }

    protected void addDisposable(@NonNull Disposable subscription) {
        disposables.add(subscription);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
