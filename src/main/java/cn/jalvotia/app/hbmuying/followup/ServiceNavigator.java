/*
 * Navigation to member search for a given store service and to adding a member.
 */
package cn.jalvotia.app.hbmuying.followup;

import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;

public interface ServiceNavigator {
    void openSearch(@io.reactivex.annotations.NonNull StoreFollowupServiceBean service);
    void openAddMember();
}
