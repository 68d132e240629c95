/*
 * Callback for acting on a chosen member, identified only by its id string.
 */
package cn.jalvotia.app.hbmuying.store.promotion;

import android.support.annotation.NonNull;

public interface MemberSelectListener {

    void onMemberSelected(@NonNull String mId);
}
