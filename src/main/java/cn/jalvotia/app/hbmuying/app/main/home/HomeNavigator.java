/*
 * Navigation callbacks from the home tab to its host, each opening one screen; the two that take
 * an argument pass the followup service, staff id or page address on to it.
 */
package cn.jalvotia.app.hbmuying.app.main.home;

import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;

/**
 * Screens opened from the home tab; MainActivity implements it.
 */
public interface HomeNavigator {

    void openSearchMembers();

    void openAddMember();

    void openFollowupService(StoreFollowupServiceBean serviceBean);

    void openMembers();

    /**
     * staffId selects whose service records the opened screen lists.
     */
    void openServiceRecords(String staffId);

    void openSendSms();

    void openCoupons();

    void openMarketing();

    void openMoreFunctions();

    /**
     * url is the address of the page to show in the app's web screen.
     */
    void openWebPage(String url);
}
