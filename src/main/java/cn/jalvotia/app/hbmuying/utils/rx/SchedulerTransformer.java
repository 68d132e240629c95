/*
 * Moves subscription work onto the io scheduler and delivers results on the Android main thread,
 * for both Flowable and Single streams.
 */
package cn.jalvotia.app.hbmuying.utils.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class SchedulerTransformer<T> implements FlowableTransformer<T, T>, SingleTransformer<T, T> {


    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // subscribeOn affects upstream work wherever it sits in the chain, while observeOn only
        // moves the emissions that come after it to the main thread.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
