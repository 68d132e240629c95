/*
 * Row-level callbacks for the members list, implemented by MembersAdapter for clicks, check
 * toggling and selection changes of member rows.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.view.View;

import cn.jalvotia.app.hbmuying.bean.MemberBean;

public interface MemberItemListener {
    void onMemberClick(MemberBean member);

    void onCheckToggle(View view);

    void onMemberCheckChanged(boolean checked, MemberBean member);
}
