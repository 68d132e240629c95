package cn.jalvotia.app.hbmuying.repository.login;

import android.support.annotation.Nullable;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.bean.User;

import java.util.List;

public interface LoginStore {

    void saveLoginInfo(@Nullable LoginInfoBean loginInfo);

    void saveUser(String username, String password);

    void deleteUser(String username);

    LoginInfoBean getLoginInfo();

    String getStaffId2();

    String getToken();

    User getSavedUser();

    void clearLoginData();

    l_2<List<User>> getAllUsers();
}
