package cn.jalvotia.app.hbmuying.resource;

/**
 * A value with the state of the load that produced it: loading, success or error. An error
 * carries the code and message of the failure.
 */
public class Resource<T> {

    private enum Status {
        LOADING,
        SUCCESS,
        ERROR
    }

    private final Status status;

    private final T data;

    private final int code;

    private final String message;

    private Resource(Status status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message) {
        return new Resource<>(Status.ERROR, null, code, message);
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }
}
