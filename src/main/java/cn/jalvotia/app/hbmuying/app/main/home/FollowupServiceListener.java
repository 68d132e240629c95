/*
 * Callback for a tap on a follow-up service item; it receives that item's bean.
 */
package cn.jalvotia.app.hbmuying.app.main.home;

import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;

public interface FollowupServiceListener {

    void onFollowupServiceClick(StoreFollowupServiceBean bean);
}
