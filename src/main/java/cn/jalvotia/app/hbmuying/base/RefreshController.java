/*
 * Tracks two load states for a list page, the initial load and loading more, together with the
 * page data. The show and set methods use setValue and must run on the main thread, while the post
 * methods use postValue and may be called from any thread. Methods taking an append flag use the
 * more state when it is true and the initial state otherwise.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

/**
 * 状态控制
 * 区分首次加载和上拉加载的状态
 */

public class RefreshController<T> {

    /**
     * 首次加载的状态
     */
    private final StateLiveData initialState = new StateLiveData();

    /**
     * 上拉加载的状态
     */
    private final StateLiveData moreState = new StateLiveData();

    private final MutableLiveData<T> data;

    /**
     * Public callbacks with no null check in this class.
     */
    public Function<Void, Void> refreshCallback;

    public Function<Void, Void> retryCallback;

    public RefreshController() {
        this(new MutableLiveData<>());
    }

    public RefreshController(MutableLiveData<T> viewData) {
        this.data = viewData;
    }

    public void showLoading() {
        initialState.setLoading();
    }

    public void showError(String msg) {
        initialState.setErrorMessage(msg);
    }

    /**
     * The state is set before the data, and setValue notifies active observers at once, so state
     * observers run first.
     */
    public void showSuccess(T data) {
        initialState.setSuccess();
        this.data.setValue(data);
    }

    public void showEmpty() {
        // Empty is stored as a failure with a null message on the initial state.
        showError(null);
    }

    public LiveData<T> getData() {
        return data;
    }

    public void updateErrorMessage(String message) {
        // Changes the message inside the current state object without publishing, so observers
        // only see it the next time they read the value. A state must already be set, since
        // getValue is otherwise null.
        initialState.getValue().setMsg(message);
    }

    /* post method */

    public void showLoadingFor(boolean append) {
        selectState(append).postLoading();
    }

    public void postError(String msg) {
        initialState.postErrorMessage(msg);
    }

    public void showErrorFor(boolean append, int code, String msg) {
        selectState(append).postError(code, msg);
    }

    public void postData(T data) {
        this.data.postValue(data);
    }

    public void postSuccessFor(boolean append) {
        selectState(append).postSuccess();
    }

    public void postSuccessWithData(T data) {
        initialState.postSuccess();
        postData(data);
    }

    public void postEmptyFor(boolean append) {
        // Here empty means the SUCCESS_END state on the chosen state, not the failure state that
        // showEmpty uses.
        selectState(append).postComplete();
    }


    public LiveData<NetworkState> getInitialState() {
        return initialState;
    }


    public LiveData<NetworkState> getMoreState() {
        return moreState;
    }

    @NonNull
    private StateLiveData selectState(boolean append) {
        return append ? moreState : initialState;
    }

    public void postLoading() {
        initialState.postLoading();
    }

    public void postSuccess() {
        initialState.postSuccess();
    }

    public void postEmpty() {
        initialState.postComplete();
    }
}
