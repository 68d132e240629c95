/*
 * Callbacks from an editable member row: its expansion toggled, or its check box changed for a
 * MemberBean.
 */
package cn.jalvotia.app.hbmuying.member.edit;

import android.view.View;
import android.widget.CompoundButton;

import cn.jalvotia.app.hbmuying.bean.MemberBean;

public interface MemberItemListener {
  void onItemExpandChanged(View view, boolean expanded);

  void onMemberChecked(CompoundButton buttonView, boolean isChecked, MemberBean member);
}
