// Stand-in for android.arch.persistence.room.RxRoom of Room's RxJava 2 support
// (android.arch.persistence.room:rxjava2 1.1.1, not served here). Only the member that the
// generated DAO classes call is written.
package android.arch.persistence.room;

import android.arch.core.executor.ArchTaskExecutor;
import android.support.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

    private static final Object CHANGED = new Object();

    /**
     * Runs the query once on subscription and again each time one of the named tables changes,
     * until the subscriber cancels. A query that returns null emits nothing for that round.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final String[] tableNames,
                                                 final Callable<T> callable) {
        Flowable<Object> changes = Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) throws Exception {
                final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                    @Override
                    public void onInvalidated(@NonNull Set<String> tables) {
                        emitter.onNext(CHANGED);
                    }
                };
                database.getInvalidationTracker().addObserver(observer);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        database.getInvalidationTracker().removeObserver(observer);
                    }
                });
                emitter.onNext(CHANGED);
            }
        }, BackpressureStrategy.LATEST);

        Scheduler queryScheduler = Schedulers.from(ArchTaskExecutor.getIOThreadExecutor());
        return changes.observeOn(queryScheduler)
                .flatMapMaybe(new Function<Object, MaybeSource<T>>() {
                    @Override
                    public MaybeSource<T> apply(Object change) throws Exception {
                        return Maybe.fromCallable(callable);
                    }
                });
    }
}
