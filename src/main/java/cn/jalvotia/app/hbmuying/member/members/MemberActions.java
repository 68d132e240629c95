/*
 * Declares bulk actions on members: adding, updating, removing, moving and deleting collections of
 * MemberBean, and clearing or selecting everything in the current selection.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.MemberBean;

import java.util.Collection;

public interface MemberActions {

    void addMembers(@NonNull Collection<MemberBean> memberBeans);

    void updateMembers(@NonNull Collection<MemberBean> memberBeans);

    void removeMembers(@NonNull Collection<MemberBean> memberBeans);

    void clearSelection();

    void selectAll();

    void moveMembers(@NonNull Collection<MemberBean> memberBeans);

    void deleteMembers(@NonNull Collection<MemberBean> selectedMembers);
}
