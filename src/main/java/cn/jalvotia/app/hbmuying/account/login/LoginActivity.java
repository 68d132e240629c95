/*
 * Hosts the login screen. It places the login fragment in contentFrame and watches the login view
 * model's login info, opening the main screen once a non-null value arrives. It also implements
 * LoginNavigator, which LoginClickHandler calls for the register and find-password screens. Both
 * static entry points open this screen as the root of a fresh task, so earlier activities are
 * cleared.
 */
package cn.jalvotia.app.hbmuying.account.login;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.password.find.FindPasswordActivity;
import cn.jalvotia.app.hbmuying.account.register.RegisterActivity;
import cn.jalvotia.app.hbmuying.app.main.MainActivity;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.databinding.LoginActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class LoginActivity extends DataBindingActivity<LoginActBinding> implements LoginNavigator {

    /**
     * Returns the intent without starting it. NEW_TASK with CLEAR_TASK empties the existing task,
     * leaving login as its only activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Sets the same flags as createIntent, in two calls. CLEAR_TASK only takes effect together
     * with NEW_TASK. NEW_TASK also lets any Context, not just an activity, start this screen.
     */
    public static void start(Context context) {
        context.startActivity(
                new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override protected int getLayoutId() {
        return R.layout.login_act;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginFragment contentFragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), contentFragment,
                R.id.contentFrame);

        // LoginFragment fetches the login model with this same activity as owner. This observer
        // only navigates and leaves messages to the fragment.
        observeLoginInfo();
    }

    private void observeLoginInfo() {
        AppViewModelProviders.getLoginViewModel(this)
                .getLoginInfo()
                .observe(this, new Observer<LoginInfoBean>() {
                    @Override public void onChanged(@Nullable LoginInfoBean loginInfoBean) {
                        handleLoginInfo(loginInfoBean);
                    }

                    public void handleLoginInfo(@Nullable LoginInfoBean login) {
                        // Null login info is ignored and any non-null value navigates. Nothing
                        // here finishes this activity.
                        if (login != null) {
                            goToMain();
                        }
                    }
                });
    }

    private LoginFragment getContentFragment() {
        LoginFragment fragment = (LoginFragment) getSupportFragmentManager().findFragmentById(
                R.id.contentFrame);
        // Reuses the fragment already attached to contentFrame, as after a recreate, so a second
        // one is not stacked on top.
        return fragment == null ? LoginFragment.tryLoadData() : fragment;
    }

    @Override public void goToMain() {
        // Scales the main screen up from a zero-size start at the centre of contentFrame. For
        // example, a 1080 by 1600 frame starts the animation at (540, 800).
        startActivity(MainActivity.createIntent(this),
                ActivityOptionsCompat.makeScaleUpAnimation(getBinding().contentFrame,
                        getBinding().contentFrame.getWidth() / 2,
                        getBinding().contentFrame.getHeight() / 2, 0, 0).toBundle());
    }

    @Override public void goToRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override public void goToFindPassword() {
        startActivity(new Intent(this, FindPasswordActivity.class));
    }
}
