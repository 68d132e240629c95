/*
 * Adapter that lets a subscription callback be written as a no-argument onStart, ignoring the
 * Subscription itself.
 */
package cn.jalvotia.app.hbmuying.utils.rx;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public abstract class StartConsumer implements Consumer<Subscription> {
    @Override
    public void accept(Subscription subscription) throws Exception {
        onStart();
    }

    public abstract void onStart();
}
