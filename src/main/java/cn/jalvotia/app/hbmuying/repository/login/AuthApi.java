/*
 * Declares the account operations the app needs (login, logout, registration, SMS codes,
 * verification, password recovery and changes, phone binding), each returning an RxJava Single
 * that delivers one result or an error. AuthRemoteSource implements them over the network, and
 * LoginRepository adds local state on top.
 */
package cn.jalvotia.app.hbmuying.repository.login;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.FindPasswordBean;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;

public interface AuthApi {

    Single<LoginInfoBean> login(String username, String password);

    Single<Object> logout();

    Single<Object> register(String username, String password, String code);

    Single<Object> sendSmsCode(String phone);

    Single<Object> checkVerifyCode(String username, String code);

    Single<FindPasswordBean> getFindPasswordInfo(String account);

    Single<Object> bindPhone(String phone, String password, String code);

    Single<Object> verifyPhone(String username, String password);

    Single<Object> changePassword(String username, String oldPassword, String newPassword);
}
