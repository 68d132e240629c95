/*
 * One callback lets the change-password screen open the login screen.
 */
package cn.jalvotia.app.hbmuying.account.password.change;

public interface ChangePasswordNavigator {
    void navigateToLogin();
}
