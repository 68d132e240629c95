package cn.jalvotia.app.hbmuying.utils;

import android.content.Context;

import cn.jalvotia.app.hbmuying.config.AppConstants;

import java.io.File;

/**
 * Directories of the app. They are the app's own external directories, which need no storage
 * permission; the internal ones stand in when no external storage is mounted.
 */
public final class StorageUtils {

    private StorageUtils() {
    }

    /**
     * Root of the app's files (downloads and logs go below it).
     */
    public static String getAppDirectory() {
        Context context = ContextHolder.getContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Image cache directory, below the app's cache directory.
     */
    public static String getImageCacheDirectory() {
        Context context = ContextHolder.getContext();
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, AppConstants.IMAGE_CACHE_DIR_NAME).getAbsolutePath();
    }
}
