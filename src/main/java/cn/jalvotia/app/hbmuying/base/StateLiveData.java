/*
 * LiveData of NetworkState with one helper per state. The post methods use postValue and may run
 * on any thread, and the set methods use setValue and must be called on the main thread. Error
 * states come from NetworkState.failure, either with a code and message or with a message only.
 */
package cn.jalvotia.app.hbmuying.base;

import android.arch.lifecycle.LiveData;

/**
 * an implementation for network state and publish it via LiveData
 * 封装了一些简单的示例状态发送 包含 success error success_end running
 */

public class StateLiveData extends LiveData<NetworkState> {


    public void postLoading() {
        postValue(NetworkState.RUNNING);
    }

    public void postSuccess() {
        postValue(NetworkState.SUCCESS);
    }

    public void postEmpty() {
        // Empty is a failure state whose message is null.
        postValue(NetworkState.failure(null));
    }

    public void postError(int code, String msg) {
        postValue(NetworkState.failure(code, msg));
    }

    public void postErrorMessage(String msg) {
        postValue(NetworkState.failure(msg));
    }

    public void postComplete() {
        postValue(NetworkState.SUCCESS_END);
    }

    public void setLoading() {
        setValue(NetworkState.RUNNING);
    }

    public void setSuccess() {
        setValue(NetworkState.SUCCESS);
    }

    public void setComplete() {
        setValue(NetworkState.SUCCESS_END);
    }

    public void setErrorMessage(String msg) {
        setValue(NetworkState.failure(msg));
    }

    public void setError(int code, String msg) {
        setValue(NetworkState.failure(code, msg));
    }

}
