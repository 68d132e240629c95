/*
 * Holds what a paged list screen observes: the PagedList LiveData, the state of the first load and
 * of loading more, and refresh and retry callbacks. All fields are final, and only the visibility
 * flag can be changed, through setVisibility. The invoke methods call a callback with null and
 * ignore its result, and do nothing when the callback is null.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;

/**
 * 分页数据及其加载状态
 */

public class PagingResource<T> {

    private final LiveData<PagedList<T>> pagedList;

    private final LiveData<NetworkState> refreshState;

    private final LiveData<NetworkState> loadState;

    private final Function<Void, Void> refreshCallback;

    private final Function<Void, Void> retryCallback;

    private final MutableLiveData<Boolean> visibility;

    /**
     * Takes loadState before refreshState. Fields are assigned by name, so the order only matters
     * to callers. Visibility starts with no value.
     */
    public PagingResource(LiveData<PagedList<T>> pagedList, LiveData<NetworkState> loadState, LiveData<NetworkState> refreshState, Function<Void, Void> refreshCallback, Function<Void, Void> retryCallback) {
        this(pagedList, loadState, refreshState, refreshCallback, retryCallback, new MutableLiveData<>());
    }

    public PagingResource(LiveData<PagedList<T>> pagedList, LiveData<NetworkState> loadState, LiveData<NetworkState> refreshState, Function<Void, Void> refreshCallback, Function<Void, Void> retryCallback, MutableLiveData<Boolean> visibility) {
        this.pagedList = pagedList;
        this.refreshState = refreshState;
        this.loadState = loadState;
        this.refreshCallback = refreshCallback;
        this.retryCallback = retryCallback;
        this.visibility = visibility;
    }

    public LiveData<PagedList<T>> getPagedList() {
        return pagedList;
    }

    public LiveData<NetworkState> getRefreshState() {
        return refreshState;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public Function<Void, Void> getRefreshCallback() {
        return refreshCallback;
    }

    public Function<Void, Void> getRetryCallback() {
        return retryCallback;
    }

    public void invokeRefresh() {
        if (refreshCallback != null) {
            // Function<Void, Void> serves as a no-argument action, and null is the only value a
            // Void parameter can take.
            refreshCallback.apply(null);
        }
    }

    public void invokeRetry() {
        if (retryCallback != null) {
            retryCallback.apply(null);
        }
    }

    public void setVisibility(boolean visibility) {
        // Uses setValue, so this must be called on the main thread.
        this.visibility.setValue(visibility);
    }

    public LiveData<Boolean> getVisibility() {
        return visibility;
    }
}
