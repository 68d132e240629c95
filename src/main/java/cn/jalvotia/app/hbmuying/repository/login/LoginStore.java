/*
 * Describes local storage for the signed-in state: the current login info and token, the last
 * user's credentials, a streamed list of saved users, and a call that clears login-related data;
 * saveLoginInfo accepts null.
 */
package cn.jalvotia.app.hbmuying.repository.login;

import android.support.annotation.Nullable;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.bean.User;

import java.util.List;

public interface LoginStore {

    void saveLoginInfo(@Nullable LoginInfoBean loginInfo);

    void saveUser(String username, String password);

    void deleteUser(String username);

    LoginInfoBean getLoginInfo();

    String getUserId();

    String getToken();

    User getSavedUser();

    void clearLoginData();

    Flowable<List<User>> getAllUsers();
}
