/*
 * Reads and writes user settings in one private SharedPreferences file through static methods.
 * Each call fetches the preferences from the context in ContextHolder, so that holder must have a
 * context before any method runs. Getters fall back to defaults from AppConstants or to true when
 * a key is absent. Setters write with apply(), so the change shows up at once in this process and
 * reaches disk in the background.
 */
package cn.jalvotia.app.hbmuying.config;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jalvotia.app.hbmuying.utils.ContextHolder;
import cn.jalvotia.app.hbmuying.utils.FileUtils;

import java.io.File;

/**
 * apk使用的所有配置
 */
public class AppSettings {

    /**
     * Name string kept apart from PREFERENCES_NAME, which differs from it in letter case.
     */
    public static final String APP_NAME = "hbmuying";

    public static final String PREFERENCES_NAME = "HBmuying";

    public static final String KEY_DOWNLOADS_DIR = "downloads_dir";

    public static final String KEY_LOG_DIR = "log_dir";

    public static final String KEY_IS_FIRST_RUN = "isFirstRun";

    // 图片质量
    public static final String KEY_IMAGE_QUALITY = "imageQuality";

    // 图片缓存目录
    public static final String KEY_CACHE_PATH = "cache_path";

    public static final String KEY_CACHE_SIZE = "cache_size";

    // 是否仅在WIFI环境下下载文件
    public static final String KEY_IS_ONLY_DOWNLOAD_ON_WIFI = "isOnlyDownloadOnWifi";

    // 是否仅在WIFI环境下播放视频
    public static final String KEY_IS_ONLY_PLAY_VIDEO_ON_WIFI = "isOnlyPlayVideoOnWifi";

    /**
     * Android hands back the same SharedPreferences instance for the same name, so fetching it on
     * each call does not reload the file.
     */
    private static SharedPreferences getPreferences() {
        return ContextHolder.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored or default path is passed to FileUtils.createDirectory2 on every call before it
     * is returned, and that call's result is ignored.
     */
    public static String getDownloadsDir() {
        String dir = getPreferences().getString(KEY_DOWNLOADS_DIR, AppConstants.DOWNLOADS_DIR);
        FileUtils.createDirectory2(dir);
        return dir;
    }

    /**
     * Reports true until setFirstRunCompleted has stored false.
     */
    public static boolean isFirstRun() {
        return getPreferences().getBoolean(KEY_IS_FIRST_RUN, true);
    }

    public static void setFirstRunCompleted() {
        getPreferences().edit().putBoolean(KEY_IS_FIRST_RUN, false).apply();
    }

    public static String getLogDir() {
        String value = getPreferences().getString(KEY_LOG_DIR, AppConstants.LOGS_DIR);
        FileUtils.createDirectory2(value);
        return value;
    }

    /**
     * Defaults to true, so downloads are limited to Wi-Fi unless this has been turned off.
     */
    public static boolean isOnlyDownloadOnWifi() {
        return getPreferences().getBoolean(KEY_IS_ONLY_DOWNLOAD_ON_WIFI, true);
    }

    public static void setOnlyDownloadOnWifi(boolean onWifi) {
        getPreferences().edit().putBoolean(KEY_IS_ONLY_DOWNLOAD_ON_WIFI, onWifi).apply();
    }

    /**
     * Defaults to true, like the download setting.
     */
    public static boolean isOnlyPlayVideoOnWifi() {
        return getPreferences().getBoolean(KEY_IS_ONLY_PLAY_VIDEO_ON_WIFI, true);
    }

    public static void setOnlyPlayVideoOnWifi(boolean onWifi) {
        getPreferences().edit().putBoolean(KEY_IS_ONLY_PLAY_VIDEO_ON_WIFI, onWifi).apply();
    }

    /**
     * Returns the stored path without checking that it still exists.
     */
    public static String getCachePath() {
        return getPreferences().getString(KEY_CACHE_PATH, AppConstants.IMAGE_CACHE_DIR);
    }

    /**
     * Null paths, missing paths and paths that are not directories are ignored without any error.
     * A path is stored only if it was an existing directory when it was set.
     */
    public static void setCachePath(String cache) {
        if (cache == null) {
            return;
        }
        File file = new File(cache);
        if (!file.exists() || !file.isDirectory()) {
            return;
        }
        getPreferences().edit().putString(KEY_CACHE_PATH, cache).apply();
    }

    /**
     * The default is computed as an int and widened to long, which gives 104857600, the same value
     * as AppConstants.IMAGE_CACHE_SIZE.
     */
    public static long getCacheSize() {
        return getPreferences().getLong(KEY_CACHE_SIZE, 100 * 1024 * 1024);
    }
}
