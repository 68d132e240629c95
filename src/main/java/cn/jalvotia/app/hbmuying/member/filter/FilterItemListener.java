/*
 * Callback for a tap on a filter item's checkbox, given the clicked view and the item.
 */
package cn.jalvotia.app.hbmuying.member.filter;

import android.view.View;

import cn.jalvotia.app.hbmuying.bean.FilterConditionItemBean;

public interface FilterItemListener {

    void onFilterItemChecked(View view, FilterConditionItemBean item);
}
