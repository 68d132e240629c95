/*
 * Delivers each new value at most once. setValue raises a pending flag, and the wrapping observer
 * forwards a value only if it can clear that flag, so a redelivery after a lifecycle restart is
 * dropped.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单事件的LiveData
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {

        // With several observers, only the first wrapper to clear the flag receives each value.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T value) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        // Raised before super.setValue, which dispatches synchronously; if it were raised
        // afterwards, the dispatch would find the flag false.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    public void clear() {
        setValue(null);
    }

    @WorkerThread
    public void postClear() {
        // postValue later calls setValue on the main thread, which raises the flag.
        postValue(null);
    }

}
