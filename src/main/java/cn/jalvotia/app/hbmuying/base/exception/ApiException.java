/*
 * Checked exception that carries a numeric code and a display message. The constants 1000 to 1006
 * are the local codes, but other codes, such as HTTP statuses, may also be stored.
 */
package cn.jalvotia.app.hbmuying.base.exception;

/**
 * HTTP相关的Exception
 */
public class ApiException extends Exception{

    public static final int CODE_UNKNOWN = 1000;//未知错误

    public static final int CODE_PARSE = 1001;//解析异常

    public static final int CODE_SERVER = 1002;//服务器异常

    public static final int CODE_CONNECT = 1003;//网络连接错误

    public static final int CODE_TIMEOUT = 1004;//网络请求超时

    public static final int CODE_NETWORK = 1005;//无法连接到网络

    public static final int CODE_DATA = 1006;//本地数据异常

    private int code;

    /**
     * Separate from Throwable's message: getErrorMessage reads only this field. It stays null
     * after the (Throwable, int) constructor until setMessage is called.
     */
    private String message;

    public ApiException(Throwable e,int code){
        super(e);
        this.code = code;
    }

    public ApiException(int code,String msg){
        this.code = code;
        message = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
