/*
 * Row callbacks for the tag list: item clicks and checked-state changes.
 */
package cn.jalvotia.app.hbmuying.tag.set;

import android.view.View;

import cn.jalvotia.app.hbmuying.bean.MemberTagBean;

public interface TagSelectionHandler {

    void onItemClicked(View v);

    void onSelectionChanged(boolean checked, MemberTagBean tag);
}
