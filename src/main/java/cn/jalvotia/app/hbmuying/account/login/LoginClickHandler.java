/*
 * Receives click callbacks from the login layout, to which LoginFragment binds it, and routes
 * them. Register and find-password go to the activity's navigation methods, while login and
 * test-account login go to the view model.
 */
package cn.jalvotia.app.hbmuying.account.login;

import android.view.View;

import cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel;

public class LoginClickHandler {

    private LoginViewModel viewModel;

    private LoginActivity activity;

    public LoginClickHandler(LoginActivity activity, LoginViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void onRegisterClick(View v) {
        activity.goToRegister();
    }

    public void onFindPasswordClick(View v) {
        activity.goToFindPassword();
    }

    public void onTestAccountLoginClick(View v) {
        viewModel.loginWithTestAccount();
    }

    public void onLoginClick(View v) {
        viewModel.onLoginClick();
    }
}
