/*
 * Static lookups of text and text-array resources, for code without a Context; before
 * ContextHolder.init runs, the held context is null and these calls throw NullPointerException.
 */
package cn.jalvotia.app.hbmuying.utils;

import android.support.annotation.ArrayRes;
import android.support.annotation.StringRes;

/**
 * Reads resources through the application context held by ContextHolder.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static CharSequence getText(@StringRes int res) {
        return ContextHolder.getContext().getText(res);
    }

    /**
     * getTextArray keeps any styling markup of each item, unlike getStringArray.
     */
    public static CharSequence[] getTextArray(@ArrayRes int res) {
        return ContextHolder.getContext().getResources().getTextArray(res);
    }
}
