/*
 * Receives connectivity changes: Wi-Fi, mobile or other networks, and disconnection.
 */
package cn.jalvotia.app.hbmuying.information.details;

public interface NetworkStateListener {
    void tryLoadData();

    void onMobileConnected();

    void onDisconnected();
}
