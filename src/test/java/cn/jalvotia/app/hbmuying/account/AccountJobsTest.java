/*
 * Drives each account screen as a user would and checks the results in three places: the next
 * activity the app starts, the server's State (sessions, smsCodes, clerks, recoveries) and the
 * app's local login store. Screens open through the Screens helpers, which type into fields found
 * by hint and tap views found by label. Asynchronous results are polled with LoggedInApp.idleUntil
 * under a time limit. setUp starts the logged-in app with its server. tearDown closes the opened
 * screens before stopping that server. The private helpers read the remembered usernames and find
 * the inactive-account dialog inside a fragment's child manager.
 */
package cn.jalvotia.app.hbmuying.account;

import static cn.jalvotia.app.hbmuying.Screens.closeAll;
import static cn.jalvotia.app.hbmuying.Screens.field;
import static cn.jalvotia.app.hbmuying.Screens.layout;
import static cn.jalvotia.app.hbmuying.Screens.nextStarted;
import static cn.jalvotia.app.hbmuying.Screens.open;
import static cn.jalvotia.app.hbmuying.Screens.shows;
import static cn.jalvotia.app.hbmuying.Screens.tap;
import static cn.jalvotia.app.hbmuying.Screens.text;
import static cn.jalvotia.app.hbmuying.Screens.toastShown;
import static cn.jalvotia.app.hbmuying.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jalvotia.app.hbmuying.LoggedInApp;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.activate.ActivateAccountActivity;
import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.account.password.change.ChangePasswordActivity;
import cn.jalvotia.app.hbmuying.account.password.find.FindPasswordActivity;
import cn.jalvotia.app.hbmuying.account.register.RegisterActivity;
import cn.jalvotia.app.hbmuying.app.main.MainActivity;
import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.dialog.InactiveAccountDialog;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.repository.login.SharedPrefsLoginStore;
import cn.jalvotia.app.hbmuying.store.settings.SettingsActivity;
import cn.jalvotia.app.hbmuying.utils.misc.Base64Utils;
import stubhost.StartApp;
import stubserver.State;
import stubserver.StubServer;

/**
 * Account jobs: log in with the form, the demo account, activation by SMS code,
 * registration, password recovery, password change and log out, each from the screen that offers
 * it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * An account the server accepts with CLERK_PASSWORD; registering its number is refused as
     * taken, and its stored password is expected to stay CLERK_PASSWORD.
     */
    private static final String CLERK = "13100000001";
    private static final String CLERK_PASSWORD = "abc12345";
    /**
     * An account the server holds as not yet active; it logs in only as far as the
     * inactive-account dialog.
     */
    private static final String INACTIVE_CLERK = "13100000002";

    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = LoggedInApp.start();
        app = RuntimeEnvironment.getApplication();
        // Clears activity starts queued during LoggedInApp.start(), so nextStarted in a test sees
        // only what that test's own taps started.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        closeAll();
        LoggedInApp.stop(server);
    }

    // log in with the form and remember the account

    @Test
    public void loginWithTheFormOpensMainAndRemembersTheAccount() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app));
        type(login, "手机号/用户名", CLERK);
        type(login, "密码", CLERK_PASSWORD);
        tap(login, "登录");
        nextStarted(MainActivity.class);
        // Session values are usernames, so containsValue shows the server opened a session for
        // this account.
        assertTrue(server.state.sessions.containsValue(CLERK));
        // The login is kept twice: as the current login info and in the list of remembered users
        // that the next login screen offers.
        assertEquals(CLERK, SharedPrefsLoginStore.getInstance(app).getLoginInfo().getUsername());
        assertTrue(rememberedUsers().contains(CLERK));

        // the next login screen offers the remembered account in place of the rest of the form
        LoginActivity again = open(LoginActivity.class, LoginActivity.createIntent(app));
        // A one-element array lets the lambda hand back the popup it finds, since a lambda may
        // only capture effectively final locals.
        PopupWindow[] accounts = new PopupWindow[1];
        // The account dropdown appears after the screen loads the remembered users, so it is
        // polled for up to 5 seconds.
        assertTrue(LoggedInApp.idleUntil(() -> (accounts[0] = shadowOf(app).getLatestPopupWindow()) != null
                && accounts[0].isShowing(), 5000));
        layout(again);
        // While the dropdown is open, the login button is not shown.
        assertFalse(shows(again, "登录"));
        // Tapping the remembered account fills the username field and closes the dropdown, leaving
        // only the password to type.
        tap(accounts[0].getContentView(), CLERK);
        assertEquals(CLERK, field(again, "手机号/用户名").getText().toString());
        assertFalse(accounts[0].isShowing());
        type(again, "密码", CLERK_PASSWORD);
        tap(again, "登录");
        nextStarted(MainActivity.class);
    }

    @Test
    public void aRememberedAccountIsDeletedFromTheDropDown() throws Exception {
        // The account is saved on its own thread and joined, so it is stored before the login
        // screen opens and reads the list.
        Thread remember = new Thread(() -> LoginRepository.getInstance(app).saveUser(CLERK, CLERK_PASSWORD));
        remember.start();
        remember.join();
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app));
        PopupWindow[] accounts = new PopupWindow[1];
        assertTrue(LoggedInApp.idleUntil(() -> (accounts[0] = shadowOf(app).getLatestPopupWindow()) != null
                && accounts[0].isShowing(), 5000));
        layout(login);
        // The delete button sits inside the popup's content view, not in the activity's views.
        accounts[0].getContentView().findViewById(R.id.account_delete).performClick();
        assertTrue(LoggedInApp.idleUntil(() -> !accounts[0].isShowing(), 5000));
        assertFalse(rememberedUsers().contains(CLERK));
        layout(login);
        // With no remembered account left, the dropdown closes and the full form with its login
        // button is shown again.
        assertTrue(shows(login, "登录"));
    }

    @Test
    public void loginNeedsThePasswordAndTheRightOne() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app));
        type(login, "手机号/用户名", CLERK);
        tap(login, "登录");
        // A missing password is rejected on the device with a toast, before any request.
        assertTrue(toastShown("请输入用户名和密码"));
        type(login, "密码", "wrong-one");
        tap(login, "登录");
        // A wrong password reaches the server, which refuses it: there is a toast, no session, and
        // no start within 500 ms.
        assertTrue(toastShown("账号或密码错误"));
        assertFalse(server.state.sessions.containsValue(CLERK));
        assertNull(StartApp.waitForStart(500));
    }

    // the demo account

    @Test
    public void demoAccountLogsInWithoutBeingRemembered() throws Exception {
        // The count is taken first because the logged-in app already holds a session; the demo
        // login must add exactly one more.
        int sessions = server.state.sessions.size();
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app));
        tap(login, "体验账号登录");
        nextStarted(MainActivity.class);
        assertEquals(sessions + 1, server.state.sessions.size());
        assertFalse(rememberedUsers().contains(LoggedInApp.CLERK));
    }

    // activation of an inactive account by SMS code

    @Test
    public void inactiveAccountIsActivatedBySmsCode() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app));
        type(login, "手机号/用户名", INACTIVE_CLERK);
        type(login, "密码", CLERK_PASSWORD);
        tap(login, "登录");
        // An inactive account gets InactiveAccountDialog instead of an error toast, as the next
        // assertion confirms.
        assertTrue(LoggedInApp.idleUntil(() -> inactiveDialog(login) != null, 10000));
        assertNull(ShadowToast.getLatestToast());
        ((AlertDialog) inactiveDialog(login).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's positive button starts the activation screen; its intent is taken and
        // opened.
        ActivateAccountActivity activate = open(ActivateAccountActivity.class, nextStarted(ActivateAccountActivity.class));
        tap(activate, "重新发送");
        assertTrue(toastShown("验证码已发送"));
        // The code is read from the server's smsCodes for this number, the one the resend just
        // produced.
        type(activate, "验证码", server.state.smsCodes.get(INACTIVE_CLERK));
        tap(activate, "激活");
        nextStarted(LoginActivity.class);
        // Activation ends on the login screen, and the server now marks the account active.
        assertTrue(server.state.clerk(INACTIVE_CLERK).active);
    }

    @Test
    public void activationWaitsForTheCode() throws Exception {
        ActivateAccountActivity activate = open(ActivateAccountActivity.class,
                ActivateAccountActivity.createIntent(app, INACTIVE_CLERK));
        // The activate button starts disabled. Tapping it with a code typed but none requested
        // shows the get-code message, and the server keeps the account inactive.
        assertFalse(text(activate, "激活").isEnabled());
        type(activate, "验证码", "000000");
        tap(activate, "激活");
        assertTrue(toastShown("请先获取验证码"));
        assertFalse(server.state.clerk(INACTIVE_CLERK).active);
    }

    // register

    @Test
    public void registerCreatesAnAccountToBeActivated() throws Exception {
        RegisterActivity register = openRegister();
        type(register, "手机号", "13900000009");
        // The next-step button sends the SMS code; the account is created only by the later
        // register tap.
        tap(register, "下一步");
        assertTrue(toastShown("验证码已发送"));
        type(register, "验证码", server.state.smsCodes.get("13900000009"));
        type(register, "密码", "secret99");
        tap(register, "注册");
        nextStarted(LoginActivity.class);
        State.Clerk clerk = server.state.clerk("13900000009");
        assertEquals("secret99", clerk.password);
        // A new account keeps the typed password but stays inactive until activated.
        assertFalse(clerk.active);
    }

    @Test
    public void registeringATakenNumberShowsTheErrorOnThePhoneField() throws Exception {
        int clerks = server.state.clerks.size();
        RegisterActivity register = openRegister();
        type(register, "手机号", CLERK);
        tap(register, "下一步");
        // Here the code is awaited in server state rather than by its toast.
        assertTrue(LoggedInApp.idleUntil(() -> server.state.smsCodes.containsKey(CLERK), 10000));
        type(register, "验证码", server.state.smsCodes.get(CLERK));
        type(register, "密码", "secret99");
        tap(register, "注册");
        TextView phone = field(register, "手机号");
        // The server's taken-number error is shown on the phone field, not as a toast. The clerk
        // count and CLERK's password stay unchanged.
        assertTrue(LoggedInApp.idleUntil(() -> phone.getError() != null, 10000));
        assertEquals("该手机号已注册", phone.getError().toString());
        assertEquals(clerks, server.state.clerks.size());
        assertEquals(CLERK_PASSWORD, server.state.clerk(CLERK).password);
    }

    /**
     * Reaches registration through the login screen's register button, as a user does.
     */
    private RegisterActivity openRegister() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app));
        tap(login, "注册");
        return open(RegisterActivity.class, nextStarted(RegisterActivity.class));
    }

    // recover a forgotten password in 3 steps

    @Test
    public void forgottenPasswordIsResetInThreeSteps() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app));
        tap(login, "忘记密码");
        FindPasswordActivity find = open(FindPasswordActivity.class, nextStarted(FindPasswordActivity.class));
        type(find, "请输入账号手机号", CLERK);
        tap(find, "下一步");
        // Each passed step pushes a fragment on the back stack: 1 after the account step, 2 after
        // the code step.
        assertTrue(LoggedInApp.idleUntil(() -> find.getSupportFragmentManager().getBackStackEntryCount() == 1, 10000));
        // The first step sent the code, so resending waits for the countdown.
        assertTrue(server.state.smsCodes.containsKey(CLERK));
        assertTrue(LoggedInApp.idleUntil(() -> !find.findViewById(R.id.vsc_send).isEnabled(), 5000));
        // The code the first step sent is read from server state.
        type(find, "短信验证码", server.state.smsCodes.get(CLERK));
        tap(find, "下一步");
        assertTrue(LoggedInApp.idleUntil(() -> find.getSupportFragmentManager().getBackStackEntryCount() == 2, 10000));
        type(find, "请输入新密码", "newpass1");
        type(find, "请再次输入新密码", "newpass1");
        tap(find, "重置密码");
        nextStarted(LoginActivity.class);
        assertTrue(toastShown("密码重置成功，请重新登录"));
        assertEquals("newpass1", server.state.clerk(CLERK).password);
        // Logging in through the repository with the new password, encoded by
        // Base64Utils.encodeWithSalt, shows the server accepts it.
        LoggedInApp.await(LoginRepository.getInstance(app).login(CLERK, Base64Utils.encodeWithSalt("newpass1")));
    }

    @Test
    public void recoveryWaitsForTheAccountAndTheServerChecksIt() throws Exception {
        LoginActivity login = open(LoginActivity.class, LoginActivity.createIntent(app));
        tap(login, "忘记密码");
        FindPasswordActivity find = open(FindPasswordActivity.class, nextStarted(FindPasswordActivity.class));
        // The next button is disabled until an account is typed.
        assertFalse(text(find, "下一步").isEnabled());
        type(find, "请输入账号手机号", "13999999999");
        tap(find, "下一步");
        assertTrue(toastShown("账号不存在"));
        assertTrue(server.state.recoveries.isEmpty());
        // An unknown number gets a toast from the server check; no recovery is recorded and no
        // step fragment is pushed.
        assertEquals(0, find.getSupportFragmentManager().getBackStackEntryCount());
    }

    // change password

    @Test
    public void passwordIsChangedFromSettings() throws Exception {
        ChangePasswordActivity change = openChangePassword();
        // The logged-in account's password equals its username, as the unchanged-password
        // assertion in the next test also shows.
        type(change, "请输入原密码", LoggedInApp.CLERK);
        type(change, "请输入新密码", "newpass1");
        type(change, "请再次输入新密码", "newpass1");
        tap(change, "确认修改");
        nextStarted(LoginActivity.class);
        assertTrue(toastShown("密码修改成功"));
        assertEquals("newpass1", server.state.clerk(LoggedInApp.CLERK).password);
    }

    @Test
    public void newPasswordEqualToTheOldShowsMessageAndSendsNothing() throws Exception {
        ChangePasswordActivity change = openChangePassword();
        type(change, "请输入原密码", LoggedInApp.CLERK);
        type(change, "请输入新密码", LoggedInApp.CLERK);
        type(change, "请再次输入新密码", LoggedInApp.CLERK);
        tap(change, "确认修改");
        // A new password equal to the old one is refused on the device. Nothing starts and the
        // server keeps the old password.
        assertTrue(toastShown("新密码不能与原密码相同"));
        assertNull(StartApp.waitForStart(500));
        assertEquals(LoggedInApp.CLERK, server.state.clerk(LoggedInApp.CLERK).password);
    }

    private ChangePasswordActivity openChangePassword() throws Exception {
        // Settings is opened directly with an explicit intent, since the logged-in app already has
        // a session.
        SettingsActivity settings = open(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        tap(settings, "修改密码");
        return open(ChangePasswordActivity.class, nextStarted(ChangePasswordActivity.class));
    }

    // log out

    @Test
    public void logoutFromSettingsEndsTheSessionAndForgetsTheLogin() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        tap(settings, "退出登录");
        nextStarted(LoginActivity.class);
        // Logout ends the only session and clears the login info from both the repository and the
        // shared-preferences store.
        assertTrue(server.state.sessions.isEmpty());
        assertNull(LoginRepository.getInstance(app).getLoginInfo());
        assertNull(SharedPrefsLoginStore.getInstance(app).getLoginInfo());
    }

    @Test
    public void failedLogoutShowsMessageAndKeepsTheLogin() throws Exception {
        SettingsActivity settings = open(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        // Stopping the server first makes the logout request fail. A toast appears (its text is
        // not checked), no screen starts and the login is kept.
        server.stop();
        tap(settings, "退出登录");
        assertTrue(LoggedInApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertNull(StartApp.waitForStart(500));
        assertNotNull(LoginRepository.getInstance(app).getLoginInfo());
    }

    // helpers

    private static InactiveAccountDialog inactiveDialog(FragmentActivity activity) {
        // Looks one level deep: the child fragments of each fragment in the activity. Returns null
        // while the dialog is absent, which idleUntil keeps polling for.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof InactiveAccountDialog) return (InactiveAccountDialog) child;
            }
        }
        return null;
    }

    private List<String> rememberedUsers() {
        List<String> names = new ArrayList<>();
        // blockingFirst waits for the store's first emitted list and takes the usernames from it.
        for (User user : SharedPrefsLoginStore.getInstance(app).getAllUsers().blockingFirst()) {
            names.add(user.getUsername());
        }
        return names;
    }
}
