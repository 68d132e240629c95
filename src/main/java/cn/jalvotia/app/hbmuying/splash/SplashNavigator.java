/*
 * Navigation targets and permission-dialog outcomes the startup screen must handle.
 */
package cn.jalvotia.app.hbmuying.splash;

/**
 * 启动页相关接口
 */

public interface SplashNavigator
{
    void navigateToLogin();
    void navigateToIntroduce();
    void navigateToMain();
    void onTokenValid();
    void onTokenInvalid();
}
