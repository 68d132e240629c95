/*
 * Click callbacks for a task row: one for the row itself and one for its settings action.
 */
package cn.jalvotia.app.hbmuying.followup;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;

public interface FollowupTaskHandler {
    void onTaskClick(@NonNull FollowupTaskBean task);

    void onTaskSettingsClick(@NonNull FollowupTaskBean task);
}
