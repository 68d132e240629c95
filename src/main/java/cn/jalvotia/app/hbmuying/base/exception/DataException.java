/*
 * Unchecked exception with no data; ExceptionConverter maps it to CODE_DATA.
 */
package cn.jalvotia.app.hbmuying.base.exception;

/**
 * 数据异常
 */

public class DataException extends RuntimeException{

    public DataException() {
    }
}
