/*
 * Navigation callbacks for a chosen member: opening its details, or opening supplement settings
 * for one of its tasks.
 */
package cn.jalvotia.app.hbmuying.followup;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean;

public interface FollowupMemberSelectionListener {
    void openMemberDetails(@NonNull FollowupMemberBean member);
    void openSupplementSettings(@NonNull FollowupMemberBean member, @NonNull FollowupTaskBean taskBean,
                                @NonNull FollowupTaskDataBean taskDataBean);
}
