/*
 * Holds three executors that callers fetch and may replace: a serial one, a parallel one and a
 * callback one.
 */
package cn.jalvotia.app.hbmuying;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutors {

    private Executor serialExecutor;
    private Executor parallelExecutor;
    private Executor callbackExecutor;

    public TaskExecutors(Executor serialExecutor, Executor parallelExecutor, Executor callbackExecutor) {
        this.serialExecutor = serialExecutor;
        this.parallelExecutor = parallelExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    public TaskExecutors() {
        // Defaults: one worker thread running tasks in submission order, a fixed pool of 3
        // threads, and the main thread.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    public Executor getSerialExecutor() {
        return serialExecutor;
    }

    public void setSerialExecutor(Executor serialExecutor) {
        this.serialExecutor = serialExecutor;
    }

    public Executor getParallelExecutor() {
        return parallelExecutor;
    }

    public void setParallelExecutor(Executor parallelExecutor) {
        this.parallelExecutor = parallelExecutor;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    public void setCallbackExecutor(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Hands each runnable to a Handler on the main looper, so callbacks run on the UI thread in
     * posting order.
     */
    private static class MainThreadExecutor implements Executor {
        private Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post only queues the command; execute returns at once without waiting for it to run.
            handler.post(command);
        }
    }
}
