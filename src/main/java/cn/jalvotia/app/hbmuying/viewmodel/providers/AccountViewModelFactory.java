/*
 * Builds the account screens' ViewModels, each given the Application and one shared
 * LoginRepository. One factory exists per process, created lazily by getInstance with
 * double-checked locking. create tests the requested class against each known type in turn and
 * returns a new instance of the first match.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.login.AuthRemoteSource;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.viewmodel.ActivateAccountViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ChangePasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FindPasswordViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.LoginViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.LogoutViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsCodeViewModel;

/**
 * 创建登录等相关类
 */

class AccountViewModelFactory extends BaseViewModelFactory {

    /**
     * Shared by each ViewModel this factory creates.
     */
    private LoginRepository repository;

    private AuthRemoteSource sessionRepository;

    /**
     * volatile so a thread that reads a non-null value also sees the fully constructed factory
     * under double-checked locking.
     */
    private static volatile AccountViewModelFactory instance;

    private AccountViewModelFactory(Application application, LoginRepository repository) {
        super(application);
        this.repository = repository;
        this.sessionRepository = AuthRemoteSource.getInstance();
    }

    public static AccountViewModelFactory getInstance(Application application) {
        // The outer check skips the lock once the factory exists; the inner one stops two threads
        // that both saw null from creating two factories. Later calls return the first instance
        // and ignore their Application argument.
        if (instance == null) {
            synchronized (AccountViewModelFactory.class) {
                if (instance == null) {
                    instance = new AccountViewModelFactory(application, LoginRepository.getInstance(application));
                }
            }
        }
        return instance;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // X.class.isAssignableFrom(modelClass) matches X itself or any subclass of it, and the
        // cast to T is unchecked. A class matching none of the checks gets null.
        if (LoginViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new LoginViewModel(getApplication(), this.repository);
        }

        if (RegisterViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new RegisterViewModel(getApplication(), this.repository);
        }

        if (ActivateAccountViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new ActivateAccountViewModel(getApplication(), this.repository);
        }

        if (LogoutViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new LogoutViewModel(getApplication(), this.repository);
        }

        if (FindPasswordViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new FindPasswordViewModel(getApplication(), this.repository);
        }

        if (ChangePasswordViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new ChangePasswordViewModel(getApplication(), this.repository);
        }

        if (SmsCodeViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new SmsCodeViewModel(getApplication(), this.repository);
        }
        return null;
    }
}
