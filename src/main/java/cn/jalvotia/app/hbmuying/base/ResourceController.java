/*
 * Holds the data and one network state for a page that shows a single item, plus optional refresh
 * and retry callbacks. Every state and data update uses postValue, so these methods may be called
 * from any thread. The invoke methods call a callback with null and do nothing when the callback
 * is not set.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

/**
 * 状态控制
 * 用于页面只需要展示一条数据
 */

public class ResourceController<T> {

    private Function<Void, Void> refreshCallback;

    private Function<Void, Void> retryCallback;

    private final MutableLiveData<T> data = new MutableLiveData<>();

    private final StateLiveData state = new StateLiveData();

    public void setRefreshCallback(Function<Void, Void> refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public void setRetryCallback(Function<Void, Void> retryCallback) {
        this.retryCallback = retryCallback;
    }

    public ResourceController() {

    }

    public LiveData<T> getData() {
        return data;
    }

    public void postSuccess(T data) {
        state.postLoading();
        this.data.postValue(data);
    }

    public void postErrorResponse(int code, String msg) {
        state.postError(code, msg);
    }

    public LiveData<NetworkState> getState() {
        return state;
    }

    public Function<Void, Void> getRefreshCallback() {
        return refreshCallback;
    }

    public Function<Void, Void> getRetryCallback() {
        return retryCallback;
    }

    public void invokeRefresh() {
        if (refreshCallback != null) {
            refreshCallback.apply(null);
        }
    }

    public void invokeRetry() {
        if (retryCallback != null) {
            retryCallback.apply(null);
        }
    }

    public void postFailure(T data) {
        state.postSuccess();
        this.data.postValue(data);
    }

    public void showLoading() {
        state.postLoading();
    }

    public void showEmpty() {
        // showEmpty posts a failure with a null message, while showComplete posts SUCCESS_END.
        state.postEmpty();
    }

    public void showComplete() {
        state.postComplete();
    }

    public void postFailureNull() {
        state.postSuccess();
        data.postValue(null);
    }

    public NetworkState getStatus() {
        // Returns the last value delivered; a value posted but not yet dispatched to the main
        // thread is not seen.
        return state.getValue();
    }
}
