/*
 * Turns a request failure into an ApiException with a code and a Chinese display message. It tests
 * the throwable against each known type in a fixed order and returns at the first match. When
 * nothing matches, it returns CODE_UNKNOWN.
 */
package cn.jalvotia.app.hbmuying.base.exception;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

/**
 * 网络异常处理类
 */

public class ExceptionConverter {

    /**
     * Order matters here. ConnectException and SocketTimeoutException are in java.net, so they
     * must be tested before the package-name check below. Otherwise they would get CODE_NETWORK
     * instead of CODE_CONNECT or CODE_TIMEOUT.
     */
    public static ApiException convert(Throwable e) {
        //网络错误
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The code is taken directly from code(), not from the local CODE_ constants.
            ApiException exception = new ApiException(e, httpException.code());
            exception.setMessage("网络错误");
            return exception;
        }
        //服务抛出的异常
        if (e instanceof ServerException) {
            // Keeps the server's own code and message rather than a local constant.
            ServerException ex = (ServerException) e;
            ApiException exception = new ApiException(ex, ex.getCode());
            exception.setMessage(ex.getErrorMessage());
            return exception;
        }
        //解析异常
        if (e instanceof JsonParseException      //包括GSON异常
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            ApiException exception = new ApiException(e, ApiException.CODE_PARSE);
            exception.setMessage("解析错误");
            return exception;
        }
        //连接异常
        if (e instanceof ConnectException) {
            ApiException exception = new ApiException(e, ApiException.CODE_CONNECT);
            exception.setMessage("连接失败");
            return exception;
        }
        //网络超时
        if (e instanceof SocketTimeoutException) {
            ApiException exception = new ApiException(e, ApiException.CODE_TIMEOUT);
            exception.setMessage("网络超时");
            return exception;
        }

        //网络异常
        if (e instanceof NetworkException || e instanceof NoRouteToHostException) {
            ApiException exception = new ApiException(e, ApiException.CODE_NETWORK);
            exception.setMessage("网络异常，请检查网络");
            return exception;
        }

        // Catches any remaining java.net exceptions by package name, for example
        // UnknownHostException, and reports them as network failures. Subclasses declared in other
        // packages do not match.
        if("java.net".equals(e.getClass().getPackage().getName())){
            ApiException exception = new ApiException(e, ApiException.CODE_NETWORK);
            exception.setMessage("网络异常，请检查网络");
            return exception;
        }

        //数据异常
        if(e instanceof DataException){
            ApiException exception = new ApiException(e, ApiException.CODE_DATA);
            exception.setMessage("数据异常");
            return exception;
        }

        // Anything not matched above ends here, ResultException included.
        ApiException exception = new ApiException(e, ApiException.CODE_UNKNOWN);
        exception.setMessage("未知错误");
        return exception;
    }

}
