package cn.jalvotia.app.hbmuying;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import cn.jalvotia.app.hbmuying.utils.ContextHolder;

/**
 * The application named in the manifest: sets up the application context holder and the logger
 * that the rest of the code uses from the start.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
