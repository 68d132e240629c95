package cn.jalvotia.app.hbmuying.bean;

/**
 * Envelope of every API response: code, message and data. utils.gson.ResponseAdapter fills it
 * from either key set the server uses. A response counts as successful only when its code is
 * SUCCESS_CODE.
 */
public class ResponseBean<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;

    private String message;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccessful() {
        return code == SUCCESS_CODE;
    }
}
