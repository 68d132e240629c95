/*
 * Callback that opens a member by client id, which must not be null.
 */
package cn.jalvotia.app.hbmuying.store.service.records;

import android.support.annotation.NonNull;

public interface OnMemberClickListener {
    void onMemberClick(@NonNull String clientId);
}
