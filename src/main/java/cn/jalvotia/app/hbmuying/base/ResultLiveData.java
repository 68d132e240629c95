/*
 * LiveData of Resource values that only the post methods here fill. Each post method wraps a state
 * or data in a Resource and posts it, so it may be called from any thread. The observe helpers
 * unwrap the value: observeState forwards the resource's status, while observeSuccess and
 * observeSuccessForever forward data only from successful resources.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ResultLiveData<T> extends LiveData<Resource<T>> {

    public void postFailure(int code, String msg) {
        postValue(Resource.error(code, msg));
    }

    public void postComplete() {
        postValue(Resource.COMPLETE);
    }

    public void postLoading() {
        postValue(Resource.LOADING);
    }

    public void postSuccess(T data) {
        postValue(Resource.success(data));
    }

    public void observeState(@NonNull LifecycleOwner owner, @NonNull Observer<NetworkState> observer) {
        // A raw Observer, so onChanged receives Object and casts it to Resource before dispatch.
        observe(owner, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dispatch((Resource) o);
            }

            public void dispatch(@Nullable Resource<T> resource) {
                // Calls getStatus on the value directly, so it expects a non-null Resource.
                observer.onChanged(resource.getStatus());
            }
        });
    }

    public void observeSuccess(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        observe(owner, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dispatch((Resource) o);
            }

            public void dispatch(@Nullable Resource<T> resource) {
                // Resources that are not successful are dropped, so the observer only ever sees
                // data.
                if (resource.isSuccessful()) {
                    observer.onChanged(resource.getData());
                }
            }
        });
    }

    public void observeSuccessForever(@NonNull Observer<T> observer) {
        // Without an owner the wrapper stays registered until it is removed, and it is not
        // returned to the caller.
        observeForever(new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dispatch((Resource) o);
            }

            public void dispatch(@Nullable Resource<T> resource) {
                if (resource.isSuccessful()) {
                    observer.onChanged(resource.getData());
                }
            }
        });
    }

}
