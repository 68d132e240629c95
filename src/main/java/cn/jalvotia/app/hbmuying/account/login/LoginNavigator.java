package cn.jalvotia.app.hbmuying.account.login;

/**
 * Navigation from the login screen; LoginActivity implements it.
 */
public interface LoginNavigator {

    void goToMain();

    void goToRegister();

    void goToFindPassword();
}
