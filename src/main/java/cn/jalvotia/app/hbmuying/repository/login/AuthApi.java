package cn.jalvotia.app.hbmuying.repository.login;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.FindPasswordBean;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;

public interface AuthApi {

    s<LoginInfoBean> login(String username, String password);

    s<Object> logout();

    s<Object> resetPassword(String username, String password, String code);

    s<Object> sendVerifyCode(String phone);

    s<Object> checkVerifyCode(String username, String code);

    s<FindPasswordBean> getFindPasswordInfo(String account);

    s<Object> bindPhone(String phone, String password, String code);

    s<Object> verifyPhone(String username, String password);

    s<Object> changePassword(String username, String oldPassword, String newPassword);
}
