/*
 * Callback for a click on a member row, passing that member's bean.
 */
package cn.jalvotia.app.hbmuying.followup;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;

public interface FollowupMemberHandler {
    void onMemberClick(@NonNull FollowupMemberBean member);
}
