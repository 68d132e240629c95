package cn.jalvotia.app.hbmuying.repository.login;

import android.content.Context;

import b.a.a.b.a_2;
import b.a.f.g;
import b.a.l_2;
import b.a.s;

import cn.jalvotia.app.hbmuying.bean.FindPasswordBean;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import com.a.a.j;

import java.util.Collection;
import java.util.List;

public class LoginRepository implements LoginStore, AuthApi {

    private LoginStore localStore;
    private AuthApi authApi;

    private static LoginRepository instance;

    private List<User> users;
    private boolean needsRefresh = true;

    private LoginInfoBean loginInfo;
    private User user;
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
        localStore.deleteUser(username);
    }

    @Override
    public LoginInfoBean getLoginInfo() {
        return loginInfo != null ? loginInfo : localStore.getLoginInfo();
    }

    @Override
    public String getStaffId2() {
        return getLoginInfo().getStaffId();
    }

    @Override
    public String getToken() {
        if (!loggedOut) {
            if (loginInfo == null) {
                loginInfo = localStore.getLoginInfo();
            }
            return loginInfo.getToken();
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
        loggedOut = true;
        localStore.clearLoginData();
    }

    @Override
    public s<LoginInfoBean> login(final String username, final String password) {

        j.a((Object) "login ...");
        return authApi.login(username, password)
                .a(a_2.a())
                .d(new g<LoginInfoBean>() {
                    @Override
                    public void a(LoginInfoBean loginInfo) throws Exception {
                        loginInfo.setUsername(username);
                        loginInfo.setPassword(password);
                        saveLoginInfo(loginInfo);
                        j.a((Object) "login success");
                    }
                });
    }

    @Override
    public s<Object> logout() {
        return authApi.logout()
                .a(a_2.a())
                .d(new g<Object>() {
                    @Override
                    public void a(Object o) throws Exception {
                        saveLoginInfo(null);
                        clearLoginData();
                    }
                });
    }

    @Override
    public s<Object> resetPassword(String username, String password, String verifyCode) {
        return authApi.resetPassword(username, password, verifyCode);
    }

    @Override
    public s<Object> checkVerifyCode(String username, String code) {
        return authApi.checkVerifyCode(username, code);
    }

    @Override
    public l_2<List<User>> getAllUsers() {

        if (!needsRefresh && !StringUtils.isEmpty((Collection) users)) {
            return l_2.<List<User>>b(users);
        } else {
            return localStore.getAllUsers().g(new g<List<User>>() {
                @Override
                public void a(List<User> users) throws Exception {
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
    public s<FindPasswordBean> getFindPasswordInfo(String account) {
        return authApi.getFindPasswordInfo(account);
    }

    @Override
    public s<Object> bindPhone(String phone, String password, String code) {
        return authApi.bindPhone(phone, password, code);
    }

    @Override
    public s<Object> changePassword(String username, String oldPassword, String newPassword) {
        return authApi.changePassword(username, oldPassword, newPassword);
    }

    @Override
    public s<Object> verifyPhone(String username, String password) {
        return authApi.verifyPhone(username, password);
    }

    @Override
    public s<Object> sendVerifyCode(String phone) {
        return authApi.sendVerifyCode(phone);
    }
}
