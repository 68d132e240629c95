package cn.jalvotia.app.hbmuying.repository.login;

import b.a.s;

import cn.jalvotia.app.hbmuying.api.AccountService;
import cn.jalvotia.app.hbmuying.bean.FindPasswordBean;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

public class AuthRemoteSource implements AuthApi {

    private static volatile AuthRemoteSource instance;
    private AccountService api;

    private AuthRemoteSource() {
        api = ServiceFactory.create(AccountService.class);
    }

    public static AuthRemoteSource getInstance() {

        if (instance == null) {
            instance = new AuthRemoteSource();
        }

        return instance;
    }

    @Override
    public s<LoginInfoBean> login(String username, String password) {
        return RxUtils.transformSingle(api.login(username, password));
    }

    @Override
    public s<Object> logout() {
        return RxUtils.transformSingle(api.logout());
    }

    @Override
    public s<Object> resetPassword(String username, String password, String verifyCode) {
        return RxUtils.transformSingle(api.register(username, password, verifyCode));
    }

    @Override
    public s<Object> checkVerifyCode(String username, String code) {
        return RxUtils.transformSingle(api.activateAccount(username, code));
    }

    @Override
    public s<FindPasswordBean> getFindPasswordInfo(String account) {
        return RxUtils.transformSingle(api.recoverPassword(account));
    }

    @Override
    public s<Object> bindPhone(String phone, String password, String code) {
        return RxUtils.transformSingle(api.verifySmsCode(phone, code, password));
    }

    @Override
    public s<Object> changePassword(String username, String oldPassword, String newPassword) {
        return RxUtils.transformSingle(api.changePassword(username, oldPassword, newPassword));
    }

    @Override
    public s<Object> verifyPhone(String username, String password) {
        return RxUtils.transformSingle(api.updatePassword(username, password));
    }

    @Override
    public s<Object> sendVerifyCode(String phone) {
        return RxUtils.transformSingle(api.sendVerificationCode(phone));
    }
}
