/*
 * Navigation actions for the settings screen: logout, store info and password change.
 */
package cn.jalvotia.app.hbmuying.store.settings;

public interface SettingsListener {
    void onLogout();
    void onStoreInfoClick();
    void onChangePasswordClick();
}
