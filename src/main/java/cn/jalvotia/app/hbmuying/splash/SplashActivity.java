/*
 * Runs app startup: it asks the splash view model to request permissions, then routes to the
 * introduction, the login screen or the main screen depending on what the view models report. A
 * true navigate event opens the introduction. A false one tries automatic login and goes to login
 * at once if autoLogin returns false. Otherwise, delivered login info opens the main screen, while
 * a pending username or a failed loading state sends the user to login. A denied permission shows
 * a dialog whose result comes back over the event bus and then opens the app settings or goes to
 * the home screen.
 */
package cn.jalvotia.app.hbmuying.splash;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.app.main.MainActivity;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.activity.XActivity;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.data.DialogResultEvent;
import cn.jalvotia.app.hbmuying.dialog.PermissionDialog;
import cn.jalvotia.app.hbmuying.introduce.IntroduceActivity;
import cn.jalvotia.app.hbmuying.utils.ProcessStatusManager;
import cn.jalvotia.app.hbmuying.utils.SystemUtils;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;
import cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SplashViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.factory.ViewModelFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页
 */

public class SplashActivity extends XActivity implements SplashNavigator
{
    /**
     * Both view models are obtained in onCreate with this activity as owner and are read by the
     * observers below.
     */
    private SplashViewModel splashViewModel;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate, so the status is already in place for anything the base
        // activity does while it is created.
        ProcessStatusManager.getInstance().setNormalStatus();
        super.onCreate(savedInstanceState);
        splashViewModel = ViewModelFactory.obtainSplashViewModel(this);
        loginViewModel = ViewModelFactory.obtainLoginViewModel(this);
        // Requested before the observers are attached; values posted meanwhile still arrive once
        // the activity starts, because LiveData gives a newly active observer the latest value.
        splashViewModel.requestPermissions(this);
        observeViewModels();
    }

    private void observeViewModels()
    {
        splashViewModel.getDeniedPermission().observe(this, new Observer<String>()
        {
            @Override
            public void onChanged(@Nullable String value)
            {
                onDenied(value);
            }

            public void onDenied(@Nullable String permission)
            {
                PermissionDialog dialog = PermissionDialog.newInstance(permission);
                // Shown without a tag; the user's accept or decline comes back as a
                // DialogResultEvent handled in onEvent.
                dialog.show(getSupportFragmentManager(), null);
            }
        });

        splashViewModel.getNavigateEvent().observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(@Nullable Boolean value)
            {
                onNavigate(value);
            }

            public void onNavigate(@Nullable Boolean info) {
                if (info == null) {
                    return;
                }
                // True opens the introduction; false hands the decision to autoLogin.
                if (info) {
                    navigateToIntroduce();
                } else {
                    // When autoLogin returns true, nothing is done here; the login info, pending
                    // username and loading state observers below finish the routing.
                    if (!loginViewModel.autoLogin()) {
                        navigateToLogin();
                    }
                }
            }
        });

        loginViewModel.getLoginInfo().observe(this, new Observer<LoginInfoBean>() {
            @Override
            public void onChanged(@Nullable LoginInfoBean value) {
                onLoginInfo(value);
            }

            public void onLoginInfo(@Nullable LoginInfoBean info) {
                // Any value, even null, opens the main screen.
                navigateToMain();
            }
        });

        // An inactive account (code -3) does not fail the loading state; the login screen takes
        // it from here.
        loginViewModel.getPendingUsername().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String username) {
                // Any posted username, even null, sends the user to the login screen.
                navigateToLogin();
            }
        });

        loginViewModel.getLoadingState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState value) {
                onLoadingState(value);
            }

            public void onLoadingState(@Nullable NetworkState value) {
                if (value == null) {
                    return;
                }
                // Only failures route here; running or successful states are left to the other
                // observers.
                if (value.isFailed()) {
                    navigateToLogin();
                }
            }
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registered only while started, so dialog results are received only between onStart and
        // onStop.
        EventBusUtils.register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBusUtils.unregister(this);
    }

    // Result of the dialog shown when a permission was denied
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DialogResultEvent event)
    {
        if (event != null)
        {
            // Accepting leads to onTokenValid, which opens the app settings; declining leads to
            // onTokenInvalid, which goes to the home screen.
            if (event.getAccepted())
            {
                onTokenValid();
            }
            else
            {
                onTokenInvalid();
            }
        }
    }

    @Override
    public void navigateToLogin()
    {
        LoginActivity.start(this);
        // Finishing takes the splash screen off the back stack, so Back does not return to it.
        finish();
    }

    @Override
    public void navigateToIntroduce()
    {
        Intent intent = IntroduceActivity.createIntent(this);
        startActivity(intent);
        finish();
    }

    @Override
    public void navigateToMain()
    {
        Intent intent = MainActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public void onTokenValid()
    {
        // Opens this app's page in the system settings, then closes the splash screen.
        SystemUtils.openAppSettings(this);
        finish();
    }

    @Override
    public void onTokenInvalid()
    {
        SystemUtils.goHome(this);
        finish();
    }
}
