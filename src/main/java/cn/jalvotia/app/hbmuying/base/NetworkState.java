/*
 * Describes a request's state as a Status (running, succeeded or failed) plus an optional message,
 * an int code and an end flag. Callers get instances from the three shared constants or from the
 * failure factories, then query them through the is* checks. markSuccess, markRunning and setMsg
 * change an instance in place.
 */
package cn.jalvotia.app.hbmuying.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class NetworkState {

    public static final NetworkState SUCCESS = new NetworkState(Status.SUCCESS, null);
    public static final NetworkState RUNNING = new NetworkState(Status.RUNNING, null);
    /**
     * The only instance built with end true, so it alone passes isEndSuccess and fails isLoaded.
     */
    public static final NetworkState SUCCESS_END = new NetworkState(Status.SUCCESS, Integer.MAX_VALUE, null, true);

    private Status status;
    /**
     * Integer.MAX_VALUE unless the instance was built by failure(int, String).
     */
    private int code;
    @Nullable
    private String msg;
    private boolean end;

    private NetworkState(Status status, int code, @Nullable String msg, boolean end) {
        this.status = status;
        this.code = code;
        this.msg = msg;
        this.end = end;
    }

    private NetworkState(@NonNull Status status, @Nullable String msg) {
        this(status, Integer.MAX_VALUE, msg, false);
    }

    public void setMsg(@Nullable String msg) {
        this.msg = msg;
    }

    @Nullable
    public String getMsg() {
        return this.msg;
    }

    public Status getStatus() {
        return status;
    }

    public static NetworkState failure(int code, String msg) {
        return new NetworkState(Status.FAILED, code, msg, false);
    }

    public static NetworkState failure(String msg) {
        return new NetworkState(Status.FAILED, msg);
    }

    /**
     * Private, so from outside the status changes only through markSuccess and markRunning, never
     * to FAILED.
     */
    private void setStatus(Status status) {
        this.status = status;
    }

    public void markSuccess() {
        setStatus(Status.SUCCESS);
    }

    public void markRunning() {
        setStatus(Status.RUNNING);
    }

    public boolean isRunning() {
        return status != null && status == Status.RUNNING;
    }

    public boolean isFailed() {
        return status != null && status == Status.FAILED;
    }

    public boolean isSuccess() {
        return status != null && status == Status.SUCCESS;
    }

    /**
     * True for SUCCESS or FAILED; false while RUNNING or when status is null.
     */
    public boolean isFinished() {
        if (status == null) return false;
        return status == Status.SUCCESS || status == Status.FAILED;
    }

    public boolean isEndSuccess() {
        return isSuccess() && end;
    }

    /**
     * A success after which more may follow: SUCCESS, but not the end state SUCCESS_END.
     */
    public boolean isLoaded() {
        return isSuccess() && !end;
    }

    enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

}
