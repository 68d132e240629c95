package cn.jalvotia.app.hbmuying.api;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.bean.GroupInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

/**
 * 分组相关接口
 *
 */

public interface GroupApi {

    /**
     * Matches the app= value in every path below. The paths are literal strings, so changing this
     * does not change them.
     */
    String MODULE_NAME = "client";

    /**
     * 获取分组信息列表
     *
     * @return
     */
    @d.c.f(a = "?app=client&act=app_groupList")
    s<ResponseBean<GroupInfoBean>> fetchGroups();


    /**
     * 添加分组
     *
     * @param groupName
     * @return data为新分组的信息
     */
    @d.c.o(a = "?app=client&act=app_addGroupList")
    @d.c.e
    s<ResponseBean<GroupBean>> addGroup(@d.c.c_2(a = "group_name") String groupName);

    /**
     * 设置分组成员
     * @param groupId 分组id
     * @param userList 用户列表
     * @return
     */
    @d.c.o(a = "?app=client&act=updategroup")
    @d.c.e
    s<ResponseBean<Object>> updateGroup(@d.c.c_2(a = "groupid") String groupId, @d.c.c_2(a = "list") String userList);

}
