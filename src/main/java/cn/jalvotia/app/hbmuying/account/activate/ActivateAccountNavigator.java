/*
 * Navigation the activation screen exposes. ActivateAccountActivity implements it by moving on to
 * login.
 */
package cn.jalvotia.app.hbmuying.account.activate;

public interface ActivateAccountNavigator {
    void goToLogin();
}
