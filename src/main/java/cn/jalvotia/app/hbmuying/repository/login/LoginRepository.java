/*
 * Joins local login storage with the remote AuthApi, so callers get both the network calls and the
 * signed-in state from one instance. A successful login is observed on the main thread, puts the
 * entered credentials on the returned bean and persists it. Logout clears the stored info, cookies
 * and WebView data, and sets a flag that makes getToken and getSavedUser return null until the
 * next login. The saved-user list is cached in memory and marked stale whenever a user is added or
 * removed.
 */
package cn.jalvotia.app.hbmuying.repository.login;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.FindPasswordBean;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import com.orhanobut.logger.Logger;

import java.util.Collection;
import java.util.List;

public class LoginRepository implements LoginStore, AuthApi {

    private LoginStore localStore;
    private AuthApi authApi;

    private static LoginRepository instance;

    private List<User> users;
    /**
     * True until the first list arrives from the local store; saveUser and deleteUser set it again
     * so the next getAllUsers re-reads.
     */
    private boolean needsRefresh = true;

    /**
     * In-memory copy of the login info; null means not loaded yet or cleared, and readers then
     * fall back to the local store.
     */
    private LoginInfoBean loginInfo;
    private User user;
    /**
     * Set by clearLoginData and reset only by a successful login; while it is set, getToken and
     * getSavedUser ignore both memory and storage.
     */
    private boolean loggedOut;

    private LoginRepository(Context context) {
        this.localStore = SharedPrefsLoginStore.getInstance(context);
        this.authApi = AuthRemoteSource.getInstance();
    }

    public static LoginRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LoginRepository(context);
        }
        return instance;
    }

    @Override
    public void saveLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
        localStore.saveLoginInfo(loginInfo);
    }

    @Override
    public void saveUser(String username, String password) {
        needsRefresh = true;
        localStore.saveUser(username, password);
    }

    @Override
    public void deleteUser(String username) {
        needsRefresh = true;
        localStore.deleteUser(username);
    }

    @Override
    public LoginInfoBean getLoginInfo() {
        // Does not look at loggedOut; after logout it still yields null because logout first saved
        // null, which clears both the field and the stored keys.
        return loginInfo != null ? loginInfo : localStore.getLoginInfo();
    }

    @Override
    public String getUserId() {
        // The user id is the staff id from the login info, not the value of the local store's own
        // getUserId.
        LoginInfoBean info = getLoginInfo();
        return info != null ? info.getStaffId() : null;
    }

    @Override
    public String getToken() {
        // Loads the info from storage once and keeps it in memory for later calls.
        if (!loggedOut) {
            if (loginInfo == null) {
                loginInfo = localStore.getLoginInfo();
            }
            return loginInfo != null ? loginInfo.getToken() : null;
        } else {
            return null;
        }
    }

    @Override
    public User getSavedUser() {
        if (!loggedOut) {
            if (user == null) {
                user = localStore.getSavedUser();
            }
            return user;
        } else {
            return null;
        }
    }

    @Override
    public void clearLoginData() {
        // Leaves loginInfo as it is; logout clears it beforehand through saveLoginInfo(null).
        loggedOut = true;
        user = null;
        localStore.clearLoginData();
    }

    @Override
    public Single<LoginInfoBean> login(final String username, final String password) {

        Logger.d("login ...");
        return authApi.login(username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<LoginInfoBean>() {
                    @Override
                    public void accept(LoginInfoBean loginInfo) throws Exception {
                        // The credentials the user entered are put on the bean so saveLoginInfo
                        // persists them together with the token and staff id.
                        loginInfo.setUsername(username);
                        loginInfo.setPassword(password);
                        // A login after a logout in the same process is logged in again.
                        loggedOut = false;
                        saveLoginInfo(loginInfo);
                        Logger.d("login success");
                    }
                });
    }

    @Override
    public Single<Object> logout() {
        return authApi.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Order matters: saving null first wipes the cached info and the stored
                        // keys. clearLoginData then sets the flag and clears cookies and WebView
                        // data; creating a WebView needs the main thread, which observeOn
                        // provides.
                        saveLoginInfo(null);
                        clearLoginData();
                    }
                });
    }

    @Override
    public Single<Object> register(String username, String password, String verifyCode) {
        return authApi.register(username, password, verifyCode);
    }

    @Override
    public Single<Object> checkVerifyCode(String username, String code) {
        return authApi.checkVerifyCode(username, code);
    }

    @Override
    public Flowable<List<User>> getAllUsers() {

        // An empty cached list is treated like a missing one and triggers a re-read. For example,
        // after saveUser the flag is true, so the store is queried, and each list it emits
        // replaces the cache.
        if (!needsRefresh && !StringUtils.isEmpty((Collection) users)) {
            return Flowable.<List<User>>just(users);
        } else {
            return localStore.getAllUsers().doOnNext(new Consumer<List<User>>() {
                @Override
                public void accept(List<User> users) throws Exception {
                    cacheUsers(users);
                }
            });
        }
    }

    private void cacheUsers(List<User> users) {
        this.users = users;
        this.needsRefresh = false;
    }

    @Override
    public Single<FindPasswordBean> getFindPasswordInfo(String account) {
        return authApi.getFindPasswordInfo(account);
    }

    @Override
    public Single<Object> bindPhone(String phone, String password, String code) {
        return authApi.bindPhone(phone, password, code);
    }

    @Override
    public Single<Object> changePassword(String username, String oldPassword, String newPassword) {
        return authApi.changePassword(username, oldPassword, newPassword);
    }

    @Override
    public Single<Object> verifyPhone(String username, String password) {
        return authApi.verifyPhone(username, password);
    }

    @Override
    public Single<Object> sendSmsCode(String phone) {
        return authApi.sendSmsCode(phone);
    }
}
