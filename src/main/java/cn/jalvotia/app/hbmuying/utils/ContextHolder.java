package cn.jalvotia.app.hbmuying.utils;

import android.content.Context;

/**
 * Holds the application Context for code that has none at hand. The Application class calls init
 * once at start, before anything reads it.
 */
public final class ContextHolder {

    private static Context context;

    private ContextHolder() {
    }

    /**
     * Keeps the application context of the given context, never an activity.
     */
    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
