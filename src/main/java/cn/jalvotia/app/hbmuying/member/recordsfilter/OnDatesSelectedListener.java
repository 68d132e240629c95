/*
 * Callback that receives the array of date strings a user picked.
 */
package cn.jalvotia.app.hbmuying.member.recordsfilter;

import android.support.annotation.NonNull;

public interface OnDatesSelectedListener {

    void onDatesSelected(@NonNull String[] dates);
}
