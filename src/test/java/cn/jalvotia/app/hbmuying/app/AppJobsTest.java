/*
 * Drives the rows of the main screen's third page and checks what the app starts: intents, toasts,
 * on-screen texts and records in the server's State. Most tests reach their screen through
 * fromMine, which opens the main screen on that page and takes the intent a tapped row starts. For
 * the version tests, setting server.state.version.code to 4 makes the installed version the
 * newest; otherwise the server offers hbmuying-1.2.3. The download path runs in order:
 * downloadTheNewVersion accepts the upgrade dialog, grants the network permission, sets Wi-Fi and
 * binds the downloader service, then runs AppUpgradeService by hand until its notification reports
 * completion. tapInstallNotification then feeds the notification's intent back into that same
 * service. tearDown releases the service and the downloader binding when a test created them, then
 * closes screens and stops the server.
 */
package cn.jalvotia.app.hbmuying.app;

import static cn.jalvotia.app.hbmuying.Screens.app;
import static cn.jalvotia.app.hbmuying.Screens.closeAll;
import static cn.jalvotia.app.hbmuying.Screens.field;
import static cn.jalvotia.app.hbmuying.Screens.first;
import static cn.jalvotia.app.hbmuying.Screens.nextStarted;
import static cn.jalvotia.app.hbmuying.Screens.open;
import static cn.jalvotia.app.hbmuying.Screens.tap;
import static cn.jalvotia.app.hbmuying.Screens.text;
import static cn.jalvotia.app.hbmuying.Screens.texts;
import static cn.jalvotia.app.hbmuying.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipFile;

import cn.jalvotia.app.hbmuying.AppUpgradeService;
import cn.jalvotia.app.hbmuying.LoggedInApp;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.account.password.change.ChangePasswordActivity;
import cn.jalvotia.app.hbmuying.app.feedback.FeedbackActivity;
import cn.jalvotia.app.hbmuying.app.main.MainActivity;
import cn.jalvotia.app.hbmuying.app.main.MineFragment;
import cn.jalvotia.app.hbmuying.app.version.VersionActivity;
import cn.jalvotia.app.hbmuying.app.version.VersionFragment;
import cn.jalvotia.app.hbmuying.app.web.WebActivity;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.config.AppSettings;
import cn.jalvotia.app.hbmuying.dialog.AppUpgradeDialog;
import cn.jalvotia.app.hbmuying.dialog.AutoDownloadDialog;
import cn.jalvotia.app.hbmuying.repository.appinfo.CachedAppInfoRepository;
import cn.jalvotia.app.hbmuying.store.settings.SettingsActivity;
import cn.jalvotia.app.hbmuying.store.store.StoreInfoActivity;
import cn.jalvotia.app.hbmuying.utils.AppContextHolder;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;
import stubserver.State;
import stubserver.StubServer;

/**
 * The "mine" tab: settings, feedback, the help page, the app's market page, the version
 * check with the download and install of a new version, and the version check on entering the main
 * screen. The market, the installer and the system's service binding are played by Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * MIME type of an Android package archive; the installer app's filter and the install intent
     * both carry it.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private StubServer server;

    /**
     * Set only by downloadTheNewVersion, so in the other tests it stays null and tearDown skips
     * the service cleanup.
     */
    private ServiceController<AppUpgradeService> upgradeService;

    @Before
    public void setUp() {
        server = LoggedInApp.start();
        // A fresh process has no app info cached yet.
        CachedAppInfoRepository.getInstance().invalidate();
    }

    @After
    public void tearDown() {
        if (upgradeService != null) {
            // The service is destroyed and the downloader unbound before the screens close and the
            // server stops.
            upgradeService.destroy();
            FileDownloader.getImpl().unBindService();
        }
        closeAll();
        LoggedInApp.stop(server);
    }

    // ------------------------------------------------------------------ settings

    @Test
    public void settingsRowsOpenStoreInfoPasswordAndLogOut() {
        Activity settings = open(SettingsActivity.class, fromMine("设置"));
        tap(settings, "门店信息");
        nextStarted(StoreInfoActivity.class);
        tap(settings, "修改密码");
        nextStarted(ChangePasswordActivity.class);

        // The logged-in app starts with exactly one session, which logout must remove.
        assertEquals(1, server.state.sessions.size());
        tap(settings, "退出登录");
        // Logout completes asynchronously, so the test waits for a queued activity start before
        // nextStarted takes it.
        assertTrue(LoggedInApp.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null, 10000));
        nextStarted(LoginActivity.class);
        assertTrue(server.state.sessions.isEmpty());
    }

    // ------------------------------------------------------------------ feedback

    @Test
    public void sendFeedback() {
        FeedbackActivity feedback = open(FeedbackActivity.class, fromMine("意见反馈"));
        // The screen loads the store's service phone from the server; seeing it shows loading
        // finished before the form is filled.
        assertTrue(LoggedInApp.idleUntil(() -> texts(feedback).contains(servicePhone()), 10000));
        field(feedback, "请输入您的意见或建议").setText("盘点页面能否按分类筛选");
        field(feedback, "联系人").setText("王店长");
        field(feedback, "联系电话").setText("13000000000");
        tap(feedback, "提交");

        // A successful send finishes the activity, and the thanks toast follows.
        assertTrue(LoggedInApp.idleUntil(feedback::isFinishing, 10000));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The server's state is read under its own lock; the last feedback in the list is the one
        // just sent.
        synchronized (server.state) {
            State.Feedback sent = server.state.feedbacks.get(server.state.feedbacks.size() - 1);
            assertEquals("盘点页面能否按分类筛选", sent.content);
            assertEquals("王店长", sent.name);
            assertEquals("13000000000", sent.phone);
        }
    }

    @Test
    public void feedbackCannotBeSentWithoutItsText() {
        FeedbackActivity feedback = open(FeedbackActivity.class, fromMine("意见反馈"));
        int before = server.state.feedbacks.size();
        field(feedback, "联系人").setText("王店长");
        field(feedback, "联系电话").setText("13000000000");
        // Each idle lets the screen handle the text change before the button's enabled state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View submit = text(feedback, "提交");
        assertFalse(submit.isEnabled());
        field(feedback, "请输入您的意见或建议").setText("  ");
        shadowOf(Looper.getMainLooper()).idle();
        // Whitespace alone enables the button, so the check is on empty text, not trimmed text;
        // clearing the field disables it again.
        assertTrue(submit.isEnabled());
        field(feedback, "请输入您的意见或建议").setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isEnabled());
        assertFalse(feedback.isFinishing());
        assertEquals(before, server.state.feedbacks.size());
    }

    // ------------------------------------------------------------------ help

    @Test
    public void helpPageOpensInTheWebScreen() {
        Intent intent = fromMine("使用帮助");
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The help row's intent targets WebActivity, which is built directly from that intent so
        // its WebView can be inspected.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView page = first(web.getWindow().getDecorView(), WebView.class);
        assertTrue(LoggedInApp.idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null, 5000));
        assertEquals("http://app.shop.example/?app=vmain&act=app_help&version=1", shadowOf(page).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ market

    @Test
    public void rateTheAppOpensItsMarketPage() {
        // Registers an app whose activity handles VIEW intents with the market scheme. Without
        // one, as in the next test, the app shows a toast and starts nothing.
        installApp("com.example.market", filter(Intent.ACTION_VIEW, "market", null));
        MainActivity main = openMine();
        tap(mine(main).getView(), "给我们评分");
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market link is built from the app's package name.
        assertEquals(Uri.parse("market://details?id=cn.jalvotia.app.hbmuying"), market.getData());

        // The version screen's "rate us" row does the same.
        VersionActivity version = open(VersionActivity.class, VersionActivity.createIntent(app()));
        tap(version, "给我们评分");
        assertEquals(Uri.parse("market://details?id=cn.jalvotia.app.hbmuying"), nextStarted().getData());
    }

    @Test
    public void withoutAMarketTheAppSaysSo() {
        MainActivity main = openMine();
        tap(mine(main).getView(), "给我们评分");
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ version, download, install

    /**
     * The downloader keeps its records, threads and service for the process, so the one download
     * of this class is here, with the package check that the install rests on.
     */
    @Test
    public void checkDownloadAndInstallTheNewVersion() throws Exception {
        File apk = downloadTheNewVersion();
        // The downloaded file is a zip, and its assets/version.txt names versionCode=5. That is
        // above the code 4 the server must report for the app to say it is up to date.
        try (ZipFile zip = new ZipFile(apk)) {
            String version = new String(zip.getInputStream(zip.getEntry("assets/version.txt")).readAllBytes(),
                    StandardCharsets.UTF_8);
            assertTrue(version, version.contains("versionCode=5"));
        }
        // An installer app that handles VIEW intents for the APK type.
        installApp("com.example.installer", filter(Intent.ACTION_VIEW, null, APK_TYPE));

        // While the device cannot read the file as this app, nothing is installed.
        tapInstallNotification();
        // With no archive info registered for the file's path, the service reports the failure by
        // toast and starts no installer.
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The device reads the file as this app, signed as the installed one.
        Signature signature = new Signature("3082010a0282010100c3");
        // The same signature goes on the installed package and on the archive info for the
        // downloaded file's path, so the two packages match.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{signature};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app().getPackageName();
        archive.signatures = new Signature[]{signature};
        shadowOf(app().getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);

        tapInstallNotification();
        // The install intent is VIEW with the APK type and a content URI from the app's file
        // provider, ending in the file name. It carries read permission so the installer can open
        // the file.
        Intent installer = shadowOf(app()).getNextStartedActivity();
        assertNotNull(installer);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(APK_TYPE, installer.getType());
        assertTrue(installer.getData().toString(), installer.getData().toString()
                .startsWith("content://cn.jalvotia.app.hbmuying.fileprovider/"));
        assertTrue(installer.getData().getPath().endsWith("/" + apk.getName()));
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void versionScreenSaysLatestWhenNothingIsNewer() {
        synchronized (server.state) {
            // Code 4 makes the installed version the newest: no upgrade dialog in the fragment's
            // children and no service started.
            server.state.version.code = 4;
        }
        VersionActivity version = open(VersionActivity.class, fromMine("版本信息"));
        assertTrue(LoggedInApp.idleUntil(() -> texts(version).contains("已是最新版本"), 10000));
        assertFalse(texts(version).contains("发现新版本"));
        // The screen shows the installed version name.
        assertTrue(texts(version).contains("1.2.2"));
        VersionFragment fragment = (VersionFragment) version.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void downloadOnlyOnWifiCanBeSwitchedOff() {
        // Downloading only on Wi-Fi is on by default, which is why downloadTheNewVersion sets an
        // active Wi-Fi network.
        assertTrue(AppSettings.isOnlyDownloadOnWifi());
        VersionActivity version = open(VersionActivity.class, VersionActivity.createIntent(app()));
        assertTrue(texts(version).contains("已开启"));
        tap(version, "自动下载新版本");
        VersionFragment fragment = (VersionFragment) version.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        AlertDialog choices = (AlertDialog) waitForDialog(fragment.getChildFragmentManager(), AutoDownloadDialog.class);
        // List position 1 of the auto-download choices turns Wi-Fi-only off; the idle lets the
        // row's label update.
        choices.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppSettings.isOnlyDownloadOnWifi());
        assertTrue(texts(version).contains("已关闭"));
    }

    // ------------------------------------------------------------------ check on entering main

    @Test
    public void enteringMainOffersTheNewVersion() {
        // Main checks the version on creation and shows AppUpgradeDialog in its own fragment
        // manager.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app())).setup().get();
        Dialog upgrade = waitForDialog(main.getSupportFragmentManager(), AppUpgradeDialog.class);
        List<String> texts = texts(upgrade.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("发现新版本"));
        // The dialog shows the update-content prefix followed by the server's description.
        assertTrue(texts.toString(), texts.contains("更新内容：\n" + server.state.version.description));

        ((AlertDialog) upgrade).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the upgrade starts the service with the UPGRADE action and the APK URL built
        // from the server's base URL.
        Intent upgradeIntent = shadowOf(app()).getNextStartedService();
        assertEquals("cn.jalvotia.app.hbmuying.intent.action.UPGRADE", upgradeIntent.getAction());
        assertEquals(server.baseUrl() + "download/hbmuying-1.2.3.apk",
                upgradeIntent.getStringExtra("cn.jalvotia.app.hbmuying.extra.URL_APK"));
        // The default passed is true, so this passes only if the SILENT extra is present and
        // false, since the user asked for this download.
        assertFalse(upgradeIntent.getBooleanExtra("cn.jalvotia.app.hbmuying.extra.SILENT", true));
    }

    @Test
    public void noDialogWhenTheInstalledVersionIsTheNewest() {
        synchronized (server.state) {
            server.state.version.code = 4;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, MainActivity.createIntent(app())).setup().get();
        // Waits for the version check to succeed, then idles so a dialog, if the app wanted one,
        // would already be added before the fragments are checked.
        assertTrue(LoggedInApp.idleUntil(() -> {
            NetworkState state =
                    AppViewModelProviders.getVersionViewModel(main).getCheckStatus().getValue();
            return state != null && state.isSuccess();
        }, 10000));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof AppUpgradeDialog);
        }
    }

    // ------------------------------------------------------------------ steps

    /** The main screen on its "mine" tab, its store header loaded. */
    private MainActivity openMine() {
        MainActivity main = open(MainActivity.class, MainActivity.createIntent(app()));
        // Page index 2 is the mine tab; false switches without a smooth scroll. The store name in
        // the header shows its data has loaded.
        main.getBinding().viewPager.setCurrentItem(2, false);
        assertTrue(LoggedInApp.idleUntil(() -> texts(mine(main).getView()).contains(server.state.store.name), 10000));
        return main;
    }

    private static MineFragment mine(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) return (MineFragment) fragment;
        }
        // Fails the test when no MineFragment has been added.
        throw new AssertionError("no mine tab");
    }

    /** Taps the row of the "mine" tab and gives the screen that the app starts for it. */
    private Intent fromMine(String row) {
        MainActivity main = openMine();
        tap(mine(main).getView(), row);
        // Gives the started intent without opening it; callers open or inspect it.
        return nextStarted();
    }

    private String servicePhone() {
        synchronized (server.state) {
            return server.state.store.servicePhone;
        }
    }

    /**
     * Version screen, "update now", and the device's part of the download: Wi-Fi, the network-state
     * permission the manifest asks for, the system running the upgrade service and binding the
     * downloader's service. Gives the downloaded file once its notification says so.
     */
    private File downloadTheNewVersion() throws Exception {
        VersionActivity version = open(VersionActivity.class, fromMine("版本信息"));
        VersionFragment fragment = (VersionFragment) version.getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // On the version screen, the upgrade dialog is a child of VersionFragment, not of the
        // activity.
        Dialog upgrade = waitForDialog(fragment.getChildFragmentManager(), AppUpgradeDialog.class);
        assertTrue(texts(version).contains("发现新版本"));
        assertFalse(texts(version).contains("已是最新版本"));
        ((AlertDialog) upgrade).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent upgradeIntent = shadowOf(app()).getNextStartedService();
        // The upgrade intent names AppUpgradeService explicitly; it is run below with a service
        // controller.
        assertEquals(AppUpgradeService.class.getName(), upgradeIntent.getComponent().getClassName());

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // An active, connected Wi-Fi network meets the Wi-Fi-only setting.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        // Maps the downloader's separate-process service component to the binder of a locally
        // built service, so the downloader's binding connects in the same process.
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), FileDownloadService.SeparateProcessService.class),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get()
                        .onBind(new Intent()));
        // startCommand gets flags 0 and start id 1; the install intent later uses start id 2 on
        // the same service.
        upgradeService = Robolectric.buildService(AppUpgradeService.class, upgradeIntent).create().startCommand(0, 1);

        // runUntil is used instead of idleUntil because the downloader posts delayed messages that
        // need the looper clock to advance; the limit is 20 seconds.
        assertTrue(runUntil(() -> "下载完成，点击安装".equals(notificationText()), 20000));
        assertEquals("新版本下载完成", ShadowToast.getTextOfLatestToast());
        // The file is named after the last segment of the APK URL, inside the app's download path.
        File apk = new File(AppContextHolder.getDownloadPath(), "hbmuying-1.2.3.apk");
        assertTrue(apk.isFile());
        return apk;
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String notificationText() {
        // Tag "AppUpgrade" with id 0 is where the service's notification is looked up. Returns
        // null while there is no such notification or it has no text.
        Notification notification = shadowOf(notifications()).getNotification("AppUpgrade", 0);
        if (notification == null) return null;
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        return text == null ? null : text.toString();
    }

    /** The clerk taps the finished download's notification; the system delivers its intent to the service. */
    private void tapInstallNotification() {
        Notification notification = shadowOf(notifications()).getNotification("AppUpgrade", 0);
        // The notification's PendingIntent keeps the intent it wraps; that intent is delivered to
        // the same service controller.
        Intent install = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("cn.jalvotia.app.hbmuying.intent.action.INSTALL", install.getAction());
        upgradeService.withIntent(install).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An app on the device whose activity handles the filter. */
    private static void installApp(String packageName, IntentFilter filter) {
        // The package gets one activity named packageName + ".Main", added only if absent; the
        // filter is then attached to it.
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    private static IntentFilter filter(String action, String scheme, String type) {
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity starts only resolve to filters with the default category, so each
        // filter adds it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        try {
            // addDataType throws a checked exception for a malformed type; it is turned into an
            // AssertionError.
            if (type != null) filter.addDataType(type);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        return filter;
    }

    /**
     * Runs the main looper in real time and lets its clock follow, for work that the app (here the
     * downloader's message station) posts with a delay.
     */
    private static boolean runUntil(LoggedInApp.Condition condition, long millis) throws InterruptedException {
        // Each pass advances the looper clock by 20 ms and sleeps 20 ms of real time, so delayed
        // messages come due while other threads progress. Returns false once the deadline passes.
        long end = System.currentTimeMillis() + millis;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return true;
    }
}
