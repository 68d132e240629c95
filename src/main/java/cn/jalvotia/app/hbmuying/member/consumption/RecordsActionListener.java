/*
 * Search and filter actions that the records screen's host handles.
 */
package cn.jalvotia.app.hbmuying.member.consumption;

import android.support.annotation.NonNull;

public interface RecordsActionListener {

    void onSearch(@NonNull String search);

    void onFilter();
}
