/*
 * Base Consumer for Rx error callbacks that reduces any Throwable to a code and a message for the
 * subclass's onError.
 */
package cn.jalvotia.app.hbmuying.utils.rx;

import cn.jalvotia.app.hbmuying.base.exception.ApiException;

import io.reactivex.functions.Consumer;

import com.orhanobut.logger.Logger;

public abstract class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        Logger.d(throwable);
        if(throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            onError(e.getCode(), e.getErrorMessage());
        }else {
            // Errors that are not ApiException are reported with the fixed code 1000 and the
            // throwable's own message, which may be null.
            onError(1000, throwable.getMessage());
        }
    }

    public abstract void onError(int code, String msg);
}
