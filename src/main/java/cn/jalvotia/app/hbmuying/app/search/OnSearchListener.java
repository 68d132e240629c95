/*
 * Callback contract that receives the keyword when a search is submitted.
 */
package cn.jalvotia.app.hbmuying.app.search;

import android.support.annotation.NonNull;

/**
 * 当搜索按钮点击时回调此方法
 */

public interface OnSearchListener {

    void onSearch(@NonNull String keyword);

}
