/*
 * Downloads and installs an app upgrade in response to start intents. The static factories build
 * UPGRADE, CANCEL, RETRY and INSTALL intents, and onStartCommand routes each one through
 * handleIntent. A non-silent download reports through downloadListener. The listener turns each
 * callback into a percentage or a negative code (-2 paused, -3 complete, -4 error), sent as an
 * ordered broadcast and to the progress notification. The finished path, the last URL and the
 * silent flag stay in fields between start commands, so INSTALL and RETRY depend on an earlier
 * UPGRADE; the global receiver is registered in onCreate and removed in onDestroy.
 */
package cn.jalvotia.app.hbmuying;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.config.AppSettings;
import cn.jalvotia.app.hbmuying.notification.AppUpgradeNotifier;
import cn.jalvotia.app.hbmuying.utils.AppContextHolder;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.utils.ToastUtil;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.Arrays;

/**
 * app升级服务
 *
 */

public class AppUpgradeService extends Service {

    /**
     * {@link AppUpgradeService#downloadListener} 所属的 intent
     * 广播之，提示升级进度
     */
    private final Intent progressIntent =
            new Intent("cn.jalvotia.app.hbmuying.intent.action.UPGRADE");

    /**
     * Set only in completed, which fires only for non-silent downloads; until then it is null, and
     * INSTALL shows a toast instead of installing.
     */
    private String apkPath;
    /**
     * 最近一次下载的地址与静默标志，供重新开始升级使用
     */
    private String lastApkUrl;
    private boolean lastSilent;
    /**
     * 监听apk下载进度
     */
    private FileDownloadListener downloadListener = new FileDownloadListener() {

        @Override
        protected void started(BaseDownloadTask task) {

        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Reports the share known before transfer; with a total of 0 this is 0, which the
            // global receiver shows as the start message.
            sendProgress(calcPercent(soFarBytes, totalBytes), getString(R.string.app_download_prepare));
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            int percent = calcPercent(soFarBytes, totalBytes);
            sendProgress(percent, getString(R.string.app_downloading, percent));
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // Kept for a later INSTALL intent; this is the only place apkPath is set.
            apkPath = task.getTargetFilePath();
            // -3 marks completion; receivers and the notification read negative values as states,
            // not percentages.
            sendProgress(-3, getString(R.string.app_download_complete));
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            sendProgress(-2, null);
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            // -4 marks failure; apkPath is left unchanged, so an earlier completed file can still
            // be installed.
            sendProgress(-4, getString(R.string.app_download_error));
        }
    };

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(this);
        GlobalAppUpdateReceiver.registerReceiver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalAppUpdateReceiver.unregisterReceiver(this);
    }

    protected void handleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if ("cn.jalvotia.app.hbmuying.intent.action.UPGRADE".equals(action)) {
                String apkUrl = intent.getStringExtra("cn.jalvotia.app.hbmuying.extra.URL_APK");
                // Silent defaults to true when the extra is absent, so such an intent downloads
                // with no listener and no progress.
                boolean silent = intent.getBooleanExtra("cn.jalvotia.app.hbmuying.extra.SILENT", true);
                startDownload(apkUrl, silent);
            } else if ("cn.jalvotia.app.hbmuying.intent.action.CANCEL".equals(action)) {
                cancelDownload();
            } else if ("cn.jalvotia.app.hbmuying.intent.action.RETRY".equals(action)) {
                // Repeats the last UPGRADE; before any UPGRADE lastApkUrl is null and
                // startDownload returns without doing anything.
                startDownload(lastApkUrl, lastSilent);
            } else if ("cn.jalvotia.app.hbmuying.intent.action.INSTALL".equals(action)) {
                installApk();
            }
        }
    }

    /**
     * 安装
     */
    private void installApk() {
        // Checks run in order: no downloaded file, then a package mismatch, then a failed hand-off
        // to the system installer, each ending in a toast.
        if (apkPath == null) {
            ToastUtil.showDefault(getApplicationContext(), "未能找到安装包");
        } else if (!matchesInstalledPackage(apkPath)) {
            ToastUtil.showDefault(getApplicationContext(), getString(R.string.app_download_error));
        } else {
            boolean success = SystemUtils.installApk(getApplicationContext(), apkPath);
            if (!success) {
                ToastUtil.showDefault(getApplicationContext(), "未能找到系统安装服务");
            }
        }
    }

    /**
     * 检查安装包的包名与签名是否与当前应用一致
     *
     * @param path 安装包路径
     * @return
     */
    private boolean matchesInstalledPackage(String path) {
        PackageManager pm = getPackageManager();
        // Reads the package name and signatures from the downloaded file itself; null when the
        // file cannot be parsed.
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // An archive with no signatures is rejected; otherwise both signature arrays must
            // match element by element and in the same order.
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 取消下载
     */
    private void cancelDownload() {
        if (downloadListener != null) {
            // Pauses tasks registered with this listener; a silent task was started without it.
            FileDownloader.getImpl().pause(downloadListener);
        }
    }

    /**
     * 开始下载
     *
     * @param silent 是否静默下载（不提示升级进度）<p>
     *               false - 将监听下载进度</p>
     * @param apkUrl 用于下载的apk地址
     */
    private void startDownload(String apkUrl, boolean silent) {
        if (apkUrl == null) {
            return;
        }
        // Saved before the task starts so RETRY can repeat this call even if the download fails.
        lastApkUrl = apkUrl;
        lastSilent = silent;
        String downloadPath = AppContextHolder.getDownloadPath();
        FileDownloader.setup(this);
        FileDownloader.getImpl().bindService();
        // Up to 4 automatic retries, at most 100 progress callbacks spaced at least 500 ms apart;
        // the true flag treats downloadPath as a directory.
        BaseDownloadTask task = FileDownloader.getImpl()
                .create(apkUrl)
                .setWifiRequired(AppSettings.isOnlyDownloadOnWifi())
                .setAutoRetryTimes(4)
                .setCallbackProgressTimes(100)
                .setCallbackProgressMinInterval(500)
                .setMinIntervalUpdateSpeed(500)
                .setPath(downloadPath, true);

        // Only a non-silent task gets the listener, so a silent download sends no progress and
        // never sets apkPath.
        if (!silent) {
            task.setListener(downloadListener);
        }

        task.start();
    }

    /**
     * 广播进度
     *
     * @param percentage 进度百分比，负值表示完成、暂停或出错
     * @param message    可为null
     */
    private void sendProgress(int percentage, String message) {
        // The same intent object is reused; each call overwrites both extras, so a null message
        // replaces the previous text.
        progressIntent.putExtra("cn.jalvotia.app.hbmuying.intent.extra.EXTRA_PROGRESS", percentage);
        progressIntent.putExtra("cn.jalvotia.app.hbmuying.intent.extra.EXTRA_MESSAGE", message);
        sendOrderedBroadcast(progressIntent, null);
        AppUpgradeNotifier.updateProgressNotification(this, percentage);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建升级意图
     *
     * @param context
     * @param apkUrl  apk的下载地址
     * @param silent  是否静默升级   false - 提示升级进度
     * @return
     */
    public static Intent createUpgradeIntent(Context context, String apkUrl, boolean silent) {
        return new Intent(context, AppUpgradeService.class)
                .setAction("cn.jalvotia.app.hbmuying.intent.action.UPGRADE")
                .putExtra("cn.jalvotia.app.hbmuying.extra.URL_APK", apkUrl)
                .putExtra("cn.jalvotia.app.hbmuying.extra.SILENT", silent);
    }

    /**
     * 重新开始升级
     *
     * @param context
     * @return
     */
    public static Intent createRetryIntent(Context context) {
        return new Intent(context, AppUpgradeService.class)
                .setAction("cn.jalvotia.app.hbmuying.intent.action.RETRY");
    }

    /**
     * 创建安装升级意图
     *
     * @param context
     * @return
     */
    public static Intent createInstallIntent(Context context) {
        return new Intent(context, AppUpgradeService.class)
                .setAction("cn.jalvotia.app.hbmuying.intent.action.INSTALL");
    }

    /**
     * 创建取消下载意图
     *
     * @param context
     * @return
     */
    public static Intent createCancelIntent(Context context) {
        return new Intent(context, AppUpgradeService.class)
                .setAction("cn.jalvotia.app.hbmuying.intent.action.CANCEL");
    }

    /**
     * 计算百分比
     *
     * @param soFarBytes 已下载的字节数
     * @param totalBytes 需下载的总字节数
     * @return
     */
    private int calcPercent(int soFarBytes, int totalBytes) {

        // A total of 0 would divide by zero, so it reports 0.
        if (totalBytes == 0) {
            return 0;
        }

        // Double math avoids int overflow of soFarBytes * 100, which passes Integer.MAX_VALUE
        // above about 21.4 MB; e.g. 1536 of 4096 bytes gives 153600 / 4096 = 37.5, truncated to
        // 37.
        return (int) ((double) soFarBytes * 100 / totalBytes);
    }
}
