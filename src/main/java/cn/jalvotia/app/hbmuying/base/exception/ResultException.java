/*
 * Unchecked exception that holds a result code, and a message read through getErrorMessage. The
 * no-argument constructor leaves the code at 0 and the message null.
 */
package cn.jalvotia.app.hbmuying.base.exception;

/**
 * 用作返回错误码时，转换为错误异常(Exception)
 */

public class ResultException extends RuntimeException{

    private int code;
    private String message;

    public ResultException() {
    }

    public ResultException(int code, String message) {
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
