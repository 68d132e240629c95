/*
 * Declares Retrofit requests for member groups: listing them, adding one whose new record comes
 * back as data, and setting a group's members, the last two as form posts.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.bean.GroupInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 分组相关接口
 *
 */

public interface GroupApi {

    /**
     * Same value as the app query parameter in each endpoint here.
     */
    String MODULE_NAME = "client";

    /**
     * 获取分组信息列表
     *
     * @return
     */
    @GET("?app=client&act=app_groupList")
    Single<ResponseBean<GroupInfoBean>> fetchGroups();


    /**
     * 添加分组
     *
     * @param groupName
     * @return data为新分组的信息
     */
    @POST("?app=client&act=app_addGroupList")
    @FormUrlEncoded
    Single<ResponseBean<GroupBean>> addGroup(@Field("group_name") String groupName);

    /**
     * 设置分组成员
     * @param groupId 分组id
     * @param userList 用户列表
     * @return
     */
    @POST("?app=client&act=updategroup")
    @FormUrlEncoded
    Single<ResponseBean<Object>> updateGroup(@Field("groupid") String groupId, @Field("list") String userList);

}
