package cn.jalvotia.app.hbmuying.resource;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * LiveData of Resource values. The post methods use postValue and may be called from any thread;
 * several posts before the main thread runs deliver only the last one.
 */
public class ResourceLiveData<T> extends LiveData<Resource<T>> {

    public void postLoading() {
        postValue(Resource.<T>loading(null));
    }

    public void postSuccess() {
        postValue(Resource.<T>success(null));
    }

    public void postError(int code, String message) {
        postValue(Resource.<T>error(code, message));
    }

    /**
     * Passes on only the data of successful resources; loading and error values are skipped.
     */
    public void observeSuccess(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        observe(owner, new Observer<Resource<T>>() {
            @Override
            public void onChanged(@Nullable Resource<T> resource) {
                if (resource != null && resource.isSuccess()) {
                    observer.onChanged(resource.getData());
                }
            }
        });
    }
}
