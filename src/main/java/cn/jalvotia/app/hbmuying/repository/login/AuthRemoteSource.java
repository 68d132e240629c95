/*
 * Carries out each AuthApi call by forwarding it to an AccountService client that ServiceFactory
 * builds once in the constructor. Every returned Single passes through RxUtils.transformSingle
 * before it is handed back. Some methods map onto endpoints with other names or a different
 * argument order, so check the mapping here before changing a caller.
 */
package cn.jalvotia.app.hbmuying.repository.login;

import io.reactivex.Single;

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

    /**
     * Builds the instance on the first call, while the field is still null, and returns the stored
     * one afterwards.
     */
    public static AuthRemoteSource getInstance() {

        if (instance == null) {
            instance = new AuthRemoteSource();
        }

        return instance;
    }

    @Override
    public Single<LoginInfoBean> login(String username, String password) {
        return RxUtils.transformSingle(api.login(username, password));
    }

    @Override
    public Single<Object> logout() {
        return RxUtils.transformSingle(api.logout());
    }

    @Override
    public Single<Object> register(String username, String password, String verifyCode) {
        // E4 takes {storename, account, password}: the phone goes as account, the password as
        // password; the form has no store name (left out) and the endpoint no code field.
        return RxUtils.transformSingle(api.register(null, username, password));
    }

    @Override
    public Single<Object> checkVerifyCode(String username, String code) {
        // Code checking goes to the account activation endpoint, username first, then code.
        return RxUtils.transformSingle(api.activateAccount(username, code));
    }

    @Override
    public Single<FindPasswordBean> getFindPasswordInfo(String account) {
        return RxUtils.transformSingle(api.recoverPassword(account));
    }

    @Override
    public Single<Object> bindPhone(String phone, String password, String code) {
        // The argument order changes here: this method gets phone, password, code, but the
        // endpoint takes phone, code, password.
        return RxUtils.transformSingle(api.verifySmsCode(phone, code, password));
    }

    @Override
    public Single<Object> changePassword(String username, String oldPassword, String newPassword) {
        return RxUtils.transformSingle(api.changePassword(username, oldPassword, newPassword));
    }

    @Override
    public Single<Object> verifyPhone(String username, String password) {
        // verifyPhone is served by the updatePassword endpoint with the same two arguments.
        return RxUtils.transformSingle(api.updatePassword(username, password));
    }

    @Override
    public Single<Object> sendSmsCode(String phone) {
        return RxUtils.transformSingle(api.sendVerificationCode(phone));
    }
}
