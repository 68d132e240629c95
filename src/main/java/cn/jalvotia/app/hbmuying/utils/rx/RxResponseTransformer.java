/*
 * Unwraps a stream of ResponseBean into its data payload for both Flowable and Single. Each reply
 * is logged. A reply that is not successful becomes a ServerException. Every error raised upstream
 * or here is passed through ExceptionConverter before it reaches subscribers, so callers always
 * see converted exceptions. The Flowable variant does no scheduling of its own, while the Single
 * variant subscribes on the io scheduler.
 */
package cn.jalvotia.app.hbmuying.utils.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import cn.jalvotia.app.hbmuying.base.exception.ExceptionConverter;
import cn.jalvotia.app.hbmuying.base.exception.ServerException;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import com.orhanobut.logger.Logger;

public class RxResponseTransformer<T> implements FlowableTransformer<ResponseBean<T>, T>, SingleTransformer<ResponseBean<T>, T> {



    @Override
    public Publisher<T> apply(Flowable<ResponseBean<T>> upstream) {
        return upstream.map(new Function<ResponseBean<T>, T>() {
            @Override
            public T apply(ResponseBean<T> responseBean) throws Exception {
                Logger.d(new StringBuffer().append("code: ").append(responseBean.getCode()).append("\n").append("message: ")
                        .append(responseBean.getMessage()).append("\n").append("data:").append(responseBean.getData()));
                // Failure is decided by the bean's isSuccessful. Throwing here routes the reply
                // into onErrorResumeNext below, so it is converted like a network error.
                if (!responseBean.isSuccessful()) {
                    //服务器请求错误时抛出自定义ServerException
                    throw new ServerException(responseBean.getCode(), responseBean.getMessage());
                }
                // In RxJava 2, returning null from map is itself signalled as a
                // NullPointerException, so a successful reply with no data still ends in the error
                // path.
                return responseBean.getData();
            }
        }).onErrorResumeNext(new Function<Throwable, Publisher<T>>() {
            @Override
            public Publisher<T> apply(Throwable throwable) throws Exception {
                Logger.i("throw: " + throwable);
                // Returning an error Publisher instead of rethrowing keeps the stream terminating
                // with the converted exception.
                return Flowable.error(ExceptionConverter.convert(throwable));
            }
        });
    }


    @Override
    public SingleSource<T> apply(Single<ResponseBean<T>> upstream) {
        // subscribeOn comes before map, so the request and the unwrapping run on the io scheduler.
        // Nothing here moves results back to the main thread.
        return upstream.subscribeOn(Schedulers.io())
                .map(new Function<ResponseBean<T>, T>() {
                    @Override
                    public T apply(ResponseBean<T> responseBean) throws Exception {
                        Logger.d(new StringBuffer().append("code: ").append(responseBean.getCode()).append("\n").append("message: ")
                                .append(responseBean.getMessage()).append("\n").append("data:").append(responseBean.getData()));
                        if (!responseBean.isSuccessful()) {
                            //服务器请求错误时抛出自定义ServerException
                            throw new ServerException(responseBean.getCode(), responseBean.getMessage());
                        }
                        return responseBean.getData();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, SingleSource<T>>() {
                    @Override
                    public SingleSource<T> apply(Throwable throwable) throws Exception {
                        Logger.i("throw: " + throwable);
                        return Single.error(ExceptionConverter.convert(throwable));
                    }
                });
    }
}
