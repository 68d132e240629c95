/*
 * Callback for opening a single member; MembersActivity implements it by starting the member
 * details screen.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.MemberBean;

public interface MemberClickListener {


    /**
     * 会员项被点击
     *
     * @param member 会员项
     */
    void onMemberOpen(@NonNull MemberBean member);

}
