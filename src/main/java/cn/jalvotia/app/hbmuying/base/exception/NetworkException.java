/*
 * Unchecked exception with an optional code and message. ExceptionConverter reports any instance
 * as CODE_NETWORK and does not read these fields.
 */
package cn.jalvotia.app.hbmuying.base.exception;

/**
 * 网络异常
 */

public class NetworkException extends RuntimeException{

    private int code;
    private String message;

    public NetworkException() {
    }

    public NetworkException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }
}
