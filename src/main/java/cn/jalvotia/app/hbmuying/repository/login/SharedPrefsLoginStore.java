/*
 * Keeps the current login (username, password, token, staff id) in a private SharedPreferences
 * file, and the list of saved users in a Room table through UserDao. Login info is written as four
 * keys together and read back only when all four pass their checks. clearLoginData touches neither
 * store; it resets cookies and WebView data instead.
 */
package cn.jalvotia.app.hbmuying.repository.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.repository.AppDatabase;
import cn.jalvotia.app.hbmuying.utils.ContextHolder;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.misc.CookieUtils;

import java.util.List;

public class SharedPrefsLoginStore implements LoginStore {

    private Context context;

    /**
     * Name of the preferences file that holds the four keys below.
     */
    private static String prefsFileName = "login_info";

    private static String tokenKey = "token";
    private static String usernameKey = "username";
    private static String passwordKey = "password";
    private static String staffIdKey = "staff_id";

    @SuppressLint("StaticFieldLeak")
    private static volatile SharedPrefsLoginStore instance;
    private UserDao userDao;

    private SharedPrefsLoginStore(Context context) {
        this.context = context;
        this.userDao = AppDatabase.getInstance(context).userDao();
    }

    public static SharedPrefsLoginStore getInstance(Context context) {

        if (instance == null) {
            // The application context is stored, so the singleton does not keep an Activity alive.
            instance = new SharedPrefsLoginStore(context.getApplicationContext());
        }

        return instance;
    }

    @Override
    public void saveLoginInfo(LoginInfoBean loginInfo) {

        // A null bean clears the login: putting a null string removes that key in
        // SharedPreferences, so all four keys go away.
        boolean shouldClear = loginInfo == null;

        String username = shouldClear ? null : loginInfo.getUsername();
        String password = shouldClear ? null : loginInfo.getPassword();
        String staffId = shouldClear ? null : loginInfo.getStaffId();
        String token = shouldClear ? null : loginInfo.getToken();

        // apply updates memory at once and writes to disk in the background, so a following
        // getLoginInfo already sees the change.
        getPreferences().edit()
                .putString(usernameKey, username)
                .putString(passwordKey, password)
                .putString(tokenKey, token)
                .putString(staffIdKey, staffId)
                .apply();
    }

    @Override
    public void saveUser(String username, String password) {
        User user = new User(username, password);
        userDao.insertUser(user);
    }

    @Override
    public void deleteUser(String username) {
        userDao.deleteUser(username);
    }

    @Override
    public LoginInfoBean getLoginInfo() {

        SharedPreferences preferences = getPreferences();

        String username = preferences.getString(usernameKey, null);
        String password = preferences.getString(passwordKey, null);
        String token = preferences.getString(tokenKey, null);
        String staffId = preferences.getString(staffIdKey, null);

        LoginInfoBean loginInfoBean = null;

        // Returns null unless username, password, token and staff id all pass their checks; a
        // single missing key, such as a token removed by logout, yields no login info.
        if (!StringUtils.isEmpty(username) && !StringUtils.isBlank(password) && !StringUtils.isEmpty(token) && !StringUtils.isEmpty(staffId)) {

            loginInfoBean = new LoginInfoBean();

            loginInfoBean.setToken(token);
            loginInfoBean.setStaffId(staffId);
            loginInfoBean.setUsername(username);
            loginInfoBean.setPassword(password);
        }

        return loginInfoBean;
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getToken() {
        // Reads the key straight from preferences, without the all-four check that getLoginInfo
        // applies.
        return getPreferences().getString(tokenKey, null);
    }

    @Override
    public User getSavedUser() {

        SharedPreferences preferences = getPreferences();

        String username = preferences.getString(usernameKey, null);
        String password = preferences.getString(passwordKey, null);

        // Never returns null: with nothing stored, the User carries a null username and password.
        return new User(username, password);
    }

    @Override
    public void clearLoginData() {

        // Stored preferences and the user table are left untouched here.
        CookieUtils.resetCookies();

        clearWebViewCache();
    }

    /**
     * 清除 WebView 缓存
     */
    private void clearWebViewCache() {
        // 清理Webview缓存数据
        WebView webView = new WebView(ContextHolder.getContext());
        // A throwaway WebView on the application context gives access to clearCache, which under
        // the Android documentation covers the whole application's cache; it is destroyed once the
        // calls are done.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearMatches();
        webView.clearSslPreferences();
        webView.destroy();
    }

    @Override
    public Flowable<List<User>> getAllUsers() {
        return userDao.getAllUsers();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
    }
}
