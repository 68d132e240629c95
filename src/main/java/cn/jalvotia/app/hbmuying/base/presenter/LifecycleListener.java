/*
 * Lifecycle observer contract: each of the six annotated methods is called for its matching
 * lifecycle event. attach and detach carry no annotation, so the lifecycle never calls them and
 * only explicit calls reach them.
 */
package cn.jalvotia.app.hbmuying.base.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

/**
 * MVP中绑定到View生命周期的组件
 */

public interface LifecycleListener extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    void attach();

    void detach();
}
