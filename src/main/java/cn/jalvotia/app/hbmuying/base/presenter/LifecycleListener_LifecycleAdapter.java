/*
 * Adapter that dispatches lifecycle events to a LifecycleListener without reflection. callMethods
 * compares the event against each of the six handled events, calls the one matching listener
 * method, then returns.
 */
package cn.jalvotia.app.hbmuying.base.presenter;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

/**
 * 生命周期监听组件，自带生命周期的注解处理
 */

public class LifecycleListener_LifecycleAdapter implements GeneratedAdapter {
    final LifecycleListener listener;

    LifecycleListener_LifecycleAdapter(LifecycleListener lifecycleListener) {
        listener = lifecycleListener;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAnyCalled, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When onAnyCalled is true the call returns at once. The event-specific methods therefore
        // run only on the pass where it is false, and each fires once per event.
        if (onAnyCalled)
            return;
        if (event == Lifecycle.Event.ON_CREATE) {
            // With no logger the method is called directly. With a logger, it runs only if
            // approveCall accepts this method name, which keeps one method from being invoked
            // twice for the same event.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                listener.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                listener.onDestroy();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                listener.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                listener.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                listener.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                listener.onPause();
            }
            return;
        }
    }
}
