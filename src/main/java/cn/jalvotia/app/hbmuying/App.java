package cn.jalvotia.app.hbmuying;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import cn.jalvotia.app.hbmuying.utils.ContextHolder;

/**
 * The application named in the manifest: sets up the application context holder and the logger
 * that the rest of the code uses from the start, and takes the errors that the view models' chains
 * handle in doOnError before a subscribe() without an error consumer.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logger.e(throwable, "rx");
            }
        });
    }
}
