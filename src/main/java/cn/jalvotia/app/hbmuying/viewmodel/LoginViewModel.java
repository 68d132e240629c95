/*
 * Drives the login screen: it checks the account and password, optionally encodes the password
 * with Base64Utils.encodeWithSalt, and optionally remembers the user. It then calls
 * LoginRepository.login and, once that succeeds, loads the store info through
 * CachedStoreRepository. Progress and errors go out through loadingState and the result through
 * loginInfo, while an error with code -3 goes to pendingUsername instead. onLoginClick, autoLogin
 * and loginWithTestAccount all feed the same private login pipeline and differ only in input and
 * in the encode and remember flags. The constructor starts loading the remembered users, and
 * deleteUser refreshes that list.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;
import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;
import cn.jalvotia.app.hbmuying.repository.store.CachedStoreRepository;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.misc.Base64Utils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

/**
 * <p>
 * 登陆视图模型
 */
public class LoginViewModel extends BaseViewModel {

    private LoginRepository loginRepository;

    /**
     * 用户输入的用户名
     */
    public final ObservableField<String> username = new ObservableField<>();
    /**
     * 用户输入的密码
     */
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * 用户名或密码为空的事件
     */
    private final SingleLiveEvent<Void> emptyInputEvent = new SingleLiveEvent<>();
    /**
     * 表示登陆操作状态
     */
    private final StateLiveData loadingState = new StateLiveData();
    /**
     * 表示登陆操作成功后的登陆信息
     */
    private final SingleLiveEvent<LoginInfoBean> loginInfo = new SingleLiveEvent<>();
    /**
     * 登陆返回错误码 -3 时使用的用户名
     */
    private final SingleLiveEvent<String> pendingUsername = new SingleLiveEvent<>();
    /**
     * 被历史登录过的用户.
     */
    private final SingleLiveEvent<List<User>> users = new SingleLiveEvent<>();

    /**
     * The remembered-users query starts here, so users may already hold a value when a view first
     * observes it.
     */
    public LoginViewModel(@NonNull Application application, LoginRepository loginRepository) {
        super(application);
        this.loginRepository = loginRepository;

        loadUsers();
    }

    /**
     * 返回登陆后的登陆信息
     */
    public LiveData<LoginInfoBean> getLoginInfo() {
        return loginInfo;
    }

    /**
     * 如果有登陆信息, 那么直接使用
     *
     * @return 如果有登陆信息返回true
     */
    public boolean autoLogin() {
        // A stored LoginInfoBean is replayed with encrypt and remember both false, so its password
        // is sent as is and not saved again. Returning true only means a login was started; the
        // outcome arrives later on loadingState and getLoginInfo.
        LoginInfoBean loginInfoBean = loginRepository.getLoginInfo();
        if (loginInfoBean == null) {
            return false;
        }
        login(loginInfoBean.getUsername(), loginInfoBean.getPassword(), false, false);

        return true;
    }

    /**
     * An empty account (as StringUtils.isEmpty decides) or a null secret stops here before any
     * request. An empty but non-null secret still goes through.
     */
    private void login(final String account, String secret, final boolean encrypt, final boolean remember) {
        if (StringUtils.isEmpty(account) || secret == null) {
            emptyInputEvent.clear();
            return;
        }

        // One-element arrays let the anonymous callbacks share and change values, because captured
        // locals must be effectively final. pendingFlag stays true until the login itself has
        // succeeded, and the last error handler reads it to tell login failures from store-loading
        // failures.
        final String[] encoded = new String[1];
        final boolean[] pendingFlag = new boolean[1];
        pendingFlag[0] = true;

        addDisposable(
                Single.just(secret)
                        .observeOn(Schedulers.computation())
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String s) throws Exception {
                                // With encrypt false the secret passes through unchanged;
                                // otherwise the salted encoding runs on the computation scheduler
                                // chosen just above.
                                encoded[0] = encrypt ? Base64Utils.encodeWithSalt(s) : s;
                                return encoded[0];
                            }
                        })
                        .observeOn(Schedulers.io())
                        .doOnSuccess(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // This runs on io and before the login request, so with remember
                                // set the account and encoded secret are stored whether or not the
                                // login then succeeds.
                                if (remember) {
                                    loginRepository.saveUser(account, s);
                                }
                            }
                        })
                        .flatMap(new Function<String, SingleSource<LoginInfoBean>>() {
                            @Override
                            public SingleSource<LoginInfoBean> apply(String s) throws Exception {
                                return loginRepository.login(account, s);
                            }
                        })
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable d) throws Exception {
                                // Runs when the chain is subscribed, on the thread that called
                                // login, so loading is posted before encoding starts.
                                loadingState.postLoading();
                            }
                        })
                        .doOnSuccess(new Consumer<LoginInfoBean>() {
                            @Override
                            public void accept(LoginInfoBean loginInfoBean) throws Exception {
                                // Success is posted before the store info below has loaded, so a
                                // later store failure posts an error after this success.
                                loadingState.postSuccess();
                                loginInfo.postValue(loginInfoBean);
                            }
                        })
                        .doOnError(new ErrorConsumer() {
                            @Override
                            public void onError(int code, String message) {
                                // For code -3 the account goes to pendingUsername and this handler
                                // posts nothing to loadingState.
                                if (code == -3) {
                                    pendingUsername.postValue(account);
                                } else {
                                    loadingState.postError(code, message);
                                }
                            }
                        })
                        .hide()
                        .flatMap(new Function<LoginInfoBean, SingleSource<StoreInfoBean>>() {
                            @Override
                            public SingleSource<StoreInfoBean> apply(LoginInfoBean loginInfoBean) throws Exception {
                                // Reached only after a successful login, so clearing the flag
                                // marks every later error as coming from loadStoreInfo. Example:
                                // login fails with code 5, the handler above posts error 5, the
                                // flag is still true and nothing is posted twice; login succeeds
                                // but store loading fails, the flag is false and that error is
                                // posted.
                                pendingFlag[0] = false;
                                return CachedStoreRepository.getInstance(getApplication()).loadStoreInfo();
                            }
                        })
                        .doOnError(new ErrorConsumer() {
                            @Override
                            public void onError(int code, String message) {
                                // A login error was already reported above.
                                if (!pendingFlag[0]) {
                                    loadingState.postError(code, message);
                                }
                            }
                        })
                        .subscribe()
        );
    }

    /**
     * Called only from the constructor, so clearDisposables has nothing to cancel yet. The result
     * is observed on the main thread, which setValue requires.
     */
    private void loadUsers() {
        clearDisposables();
        addDisposable(loginRepository.getAllUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<User>>() {
                    @Override
                    public void accept(List<User> users) throws Exception {
                        LoginViewModel.this.users.setValue(users);
                    }
                })
        );
    }

    /**
     * 当用户点击登录按钮时调用, 发起登陆请求.
     */
    public void onLoginClick() {
        // Typed input is always encoded and remembered; a null password from the field stops at
        // the check in login.
        login(username.get(), password.get(), true, true);
    }

    /**
     * 使用测试账号登陆
     */
    public void loginWithTestAccount() {
        // The test credentials are encoded like typed input but never remembered.
        login("13000000000", "13000000000", true, false);
    }

    /**
     * Forgets a remembered user, then sends the users that are left.
     */
    public void deleteUser(final User user) {
        // The delete and the blocking re-read both run on an io thread, so the new list is sent
        // with postValue; blockingFirst waits only for the first list emitted.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                loginRepository.deleteUser(user.getUsername());
                users.postValue(loginRepository.getAllUsers().blockingFirst());
            }
        });
    }

    /**
     * 返回一个事件流, 其中的每个元素代表一次用户输入了空的用户名或密码的事件.
     */
    public LiveData<Void> getEmptyInputEvent() {
        return emptyInputEvent;
    }

    /**
     * 返回一个被登陆过的用户列表
     */
    public LiveData<List<User>> getUsers() {
        return users;
    }

    /**
     * 返回登陆返回错误码 -3 时使用的用户名
     */
    public LiveData<String> getPendingUsername() {
        return pendingUsername;
    }

    /**
     * 返回一个表示登陆操作状态的事件流. 表示了当前正在登陆, 登陆成功或失败及其失败原因.
     */
    public LiveData<NetworkState> getLoadingState() {
        return loadingState;
    }
}
