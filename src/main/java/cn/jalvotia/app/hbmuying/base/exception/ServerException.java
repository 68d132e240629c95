/*
 * Unchecked exception for a server-side error; ExceptionConverter copies its code and message
 * unchanged into the ApiException it returns.
 */
package cn.jalvotia.app.hbmuying.base.exception;

/**
 * 服务异常
 */

public class ServerException extends RuntimeException{

    private int code;

    private String message;

    public ServerException(int code, String message) {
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
