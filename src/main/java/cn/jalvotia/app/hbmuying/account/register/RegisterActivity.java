package cn.jalvotia.app.hbmuying.account.register;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.account.login.LoginActivity;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.ActRegisterBinding;
import cn.jalvotia.app.hbmuying.databinding.FragRegisterBinding;
import cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 注册
 * <p>
 * The register form (register_frag) sits in the content frame and is bound to this activity and
 * to RegisterViewModel: "next" asks for the SMS code of the phone shown in the form, "submit"
 * registers through the view model. A registered account goes on to the login screen.
 */
public class RegisterActivity extends DataBindingActivity<ActRegisterBinding> {

    private RegisterViewModel registerViewModel;
    private SmsCodeViewModel smsCodeViewModel;
    private FragRegisterBinding formBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.register_act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);

        registerViewModel = AppViewModelProviders.getRegisterViewModel(this);
        smsCodeViewModel = AppViewModelProviders.getSmsCodeViewModel(this);

        formBinding = FragRegisterBinding.inflate(getLayoutInflater(), getBinding().contentFrame, true);
        formBinding.setActivity(this);
        formBinding.setViewModel(registerViewModel);

        observeRegister();
        observeSmsCode();
    }

    /**
     * Requests the verification code for the phone number as the form shows it.
     */
    public void onNextClick() {
        // An empty number sends no request (SmsCodeViewModel checks it). FragRegisterBindingImpl
        // binds viewModel.phone to the view it calls codeInput (binding_1), the code to phoneInput.
        smsCodeViewModel.requestCode(String.valueOf(formBinding.codeInput.getText()).trim());
    }

    private void observeSmsCode() {
        smsCodeViewModel.getCodeSentEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showToastRes(R.string.send_sms_code_success);
            }
        });
        smsCodeViewModel.getLoadState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state != null && state.isFailed()) {
                    showToast(state.getMsg());
                }
            }
        });
    }

    private void observeRegister() {
        registerViewModel.getLoadingState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null) {
                    return;
                }
                showLoading(state.isRunning());
                if (state.isFailed()) {
                    showToast(state.getMsg());
                }
            }
        });
        registerViewModel.getErrorCode().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer code) {
                if (code == null) {
                    return;
                }
                switch (code) {
                    case RegisterViewModel.STATE_PHONE_EMPTY:
                        showToastRes(R.string.empty_username);
                        break;
                    case RegisterViewModel.STATE_PASSWORD_EMPTY:
                        showToastRes(R.string.empty_password);
                        break;
                    case RegisterViewModel.STATE_CODE_EMPTY:
                        showToastRes(R.string.empty_verification_code);
                        break;
                    default:
                        break;
                }
            }
        });
        // Server errors 4 (about the phone) and 5 come as their own events, each with the
        // server's message.
        registerViewModel.getPhoneError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                showLoading(false);
                formBinding.codeInput.setError(message);
            }
        });
        registerViewModel.getToastMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String message) {
                showLoading(false);
                showToast(message);
            }
        });
        registerViewModel.getRegisterResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String password) {
                LoginActivity.start(RegisterActivity.this);
                finish();
            }
        });
    }
}
