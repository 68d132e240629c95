/*
 * Pairs a NetworkState with optional data and offers boolean checks on that state. The constructor
 * is private, so instances come only from the shared LOADING and COMPLETE constants or from
 * success and error.
 */
package cn.jalvotia.app.hbmuying.base;

/**
 * 用于获取网络数据 状态维护
 */

@SuppressWarnings("unused")
public class Resource<T> {

    /**
     * Raw-typed shared instances that carry no data.
     */
    static Resource LOADING = new Resource<>(NetworkState.RUNNING, null);
    static Resource COMPLETE = new Resource<>(NetworkState.SUCCESS_END, null);

    private NetworkState status;
    private T data;


    static <T> Resource<T> success(T data) {
        return new Resource<>(NetworkState.SUCCESS, data);
    }

    static Resource error(int errorCode, String msg) {
        return new Resource<>(NetworkState.failure(errorCode, msg), null);
    }


    private Resource(NetworkState status, T data) {
        this.status = status;
        this.data = data;
    }


    public NetworkState getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    /**
     * Each check returns false when the status is null.
     */
    public boolean isLoading() {
        return status != null && status.isRunning();
    }

    public boolean isSuccessful() {
        return status != null && status.isSuccess();
    }

    public boolean isError() {
        return status != null && status.isFailed();
    }

    public boolean isEmptyState() {
        return status != null && status.isEndSuccess();
    }

    public boolean isComplete() {
        return status != null && status.isFinished();
    }

    public String getErrorMessage() {
        // Null when there is no status; otherwise whatever message the state holds.
        return status == null ? null : status.getMsg();
    }
}
