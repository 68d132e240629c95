/*
 * Drives the splash screen from the launcher intent under Robolectric, against a stub server that
 * StartApp points the app at, and checks which screen is started next. Most tests grant or
 * withhold the two permissions, optionally mark the first run done and store a login, then build
 * the splash activity; nextStarted checks the activity that follows. After each test the server is
 * stopped and the API base property is cleared, so later tests do not inherit them. The last test
 * drives the introduction pager on its own through to the login screen.
 */
package cn.jalvotia.app.hbmuying.splash;

import static cn.jalvotia.app.hbmuying.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.app.main.MainActivity;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.config.AppSettings;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.dialog.PermissionDialog;
import cn.jalvotia.app.hbmuying.introduce.IntroduceActivity;
import stubhost.StartApp;
import stubserver.State;
import stubserver.StubServer;

/** The first start from the launcher, through the introduction, to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StartApp.pointAtServer();
    }

    @After
    public void tearDown() {
        // Null when setUp failed before it could assign the server.
        if (server != null) server.stop();
        // Cleared so this system property does not carry over into later tests run in the same
        // JVM.
        System.clearProperty("hbmuying.api.base");
    }

    /**
     * The intent the home screen would send for this package, so the splash screen starts exactly
     * as it does from the launcher.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstStartWithPermissionsOpensIntroduction() throws Exception {
        // Granted beforehand, unlike in the denied-permission test, where the splash screen is
        // left to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        // Nothing in this test marks the first run done, so the introduction is expected next.
        nextStarted(IntroduceActivity.class);
    }

    @Test
    public void laterStartLogsInWithTheStoredAccount() throws Exception {
        startWithStoredAccount("13000000000", "13000000000");
        nextStarted(MainActivity.class);
        // Exactly one session on the stub server means the stored account was logged in a single
        // time.
        assertEquals(1, server.state.sessions.size());
    }

    @Test
    public void laterStartWithAnInactiveAccountOpensLoginOnce() throws Exception {
        // These credentials are expected to fail the automatic login, which sends the app to the
        // login screen.
        startWithStoredAccount("13100000002", "abc12345");
        nextStarted(LoginActivity.class);
        // A null from waitForStart within 1500 ms is taken to mean no second login screen was
        // started.
        assertNull(StartApp.waitForStart(1500));
    }

    /** A start from the launcher after the introduction, with that account stored by an earlier login. */
    private static void startWithStoredAccount(String username, String password) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Marks the introduction as already seen, so the start goes on to the login step.
        AppSettings.setFirstRunCompleted();
        LoginInfoBean stored = new LoginInfoBean();
        stored.setUsername(username);
        // The password is stored in the encoded form produced by the stub server's State, matching
        // what an earlier login would have saved.
        stored.setPassword(State.encodePassword(password));
        stored.setToken("t");
        stored.setStaffId("1");
        // Saved through the same repository instance the app reads when it starts.
        LoginRepository.getInstance(RuntimeEnvironment.getApplication()).saveLoginInfo(stored);
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
    }

    @Test
    public void deniedPermissionShowsTheDialogAndGoesNowhere() throws Exception {
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // Runs pending main-thread work so that the permission request exists before its request
        // code is read.
        shadowOf(Looper.getMainLooper()).idle();
        int requestCode = shadowOf(splash).getLastRequestedPermission().requestCode;
        // Answers with the app's own request code so the result matches its request, and denies
        // the permission.
        splash.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Forgets the activities started so far, so that only starts after the denial count.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertNull(StartApp.waitForStart(1500));
        boolean shown = false;
        // Looks through every fragment, because the dialog's tag is not used here.
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof PermissionDialog;
        }
        assertTrue(shown);
    }

    @Test
    public void introductionPagesLeadToLogin() throws Exception {
        FragmentActivity intro = Robolectric.buildActivity(IntroduceActivity.class,
                IntroduceActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Opening the introduction is expected to clear the first-run flag on its own.
        assertFalse(AppSettings.isFirstRun());
        ViewPager pager = intro.findViewById(cn.jalvotia.app.hbmuying.R.id.banner);
        // The button is found by position: it is the third child of the view group that holds the
        // pager.
        Button button = (Button) ((ViewGroup) pager.getParent()).getChildAt(2);
        assertEquals(3, pager.getAdapter().getCount());
        assertFalse(button.isEnabled());
        // Jumps to the last of the three pages (index 2) without animation; the idle that follows
        // lets the page-change handling enable the button.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(button.isEnabled());
        button.performClick();
        nextStarted(LoginActivity.class);
        // Going on to login is expected to finish the introduction.
        assertTrue(intro.isFinishing());
    }
}
