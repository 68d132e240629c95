package cn.jalvotia.app.hbmuying.utils;

import android.content.Context;

import cn.jalvotia.app.hbmuying.config.AppSettings;

/**
 * Second name under which parts of the app reach the application Context. It reads the one
 * context that ContextHolder holds, so only ContextHolder needs to be set at start.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context get() {
        return ContextHolder.getContext();
    }

    public static Context getContext() {
        return ContextHolder.getContext();
    }

    /**
     * The directory downloads go to (the upgrade APK). It is created if missing.
     */
    public static String getDownloadPath() {
        return AppSettings.getDownloadsDir();
    }
}
