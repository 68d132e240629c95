package cn.jalvotia.app.hbmuying.app.main;

/**
 * Navigator for Mine UI
 */
public interface MainNavigator {

    /**
     * open store info
     */
    void openStoreInfo();

    /**
     * open settings
     */
    void openSettings();

    /**
     * open Feedback
     */
    void openFeedback();

    /**
     * open help page
     *
     * @param url url to open
     */
    void openHelpPage(String url);

    /**
     * open app in app market
     */
    void openAppMarket();

    /**
     * open version page
     */
    void openVersion();
}
