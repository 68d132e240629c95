/*
 * One callback lets the recovery flow open the login screen.
 */
package cn.jalvotia.app.hbmuying.account.password.find;

/**
 * 寻找密码导航
 */
public interface FindPasswordNavigator {

    void navigateToLogin();
}
