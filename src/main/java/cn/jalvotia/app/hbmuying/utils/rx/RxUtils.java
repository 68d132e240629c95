/*
 * Entry helpers that callers use to turn API streams into payload streams. They check connectivity
 * first, then apply RxResponseTransformer, and for Flowable also SchedulerTransformer. A bulk
 * disposal helper is included.
 */
package cn.jalvotia.app.hbmuying.utils.rx;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import cn.jalvotia.app.hbmuying.base.exception.NetworkException;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.utils.ContextHolder;
import cn.jalvotia.app.hbmuying.utils.NetworkUtils;

public class RxUtils {


    public static <T> Single<T> transformSingle(Single<ResponseBean<T>> upstream) {
        // Connectivity is checked once, when this method is called, not at subscription. Offline,
        // the real request is replaced by an error stream, and that error still passes through the
        // transformer and its conversion.
        if (!NetworkUtils.isNetworkAvailable(ContextHolder.getContext())) {
            upstream = Single.error(new NetworkException());
        }
        // No main-thread switch is added for Single, so results arrive off the main thread.
        return upstream.compose(new RxResponseTransformer<T>());
    }

    public static <T> Flowable<T> transformObservable(Flowable<ResponseBean<T>> upstream) {
        if (!NetworkUtils.isNetworkAvailable(ContextHolder.getContext())) {
            upstream = Flowable.error(new NetworkException());
        }

        // Unwrapping comes first, so the schedulers apply to the whole chain, including the error
        // conversion.
        return upstream.compose(new RxResponseTransformer<T>())
                .compose(new SchedulerTransformer<T>());
    }


    /**
     * Null arrays, null entries and already disposed items are skipped, so any mix of
     * subscriptions can be passed.
     */
    public static void disposeAll(Disposable... disposable) {
        if (disposable != null) {
            int length = disposable.length;
            if (length > 0) {
                for (Disposable d : disposable) {
                    if (d != null && !d.isDisposed()) {
                        d.dispose();
                    }
                }
            }
        }
    }
}
