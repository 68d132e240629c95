package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GuideInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 导购相关接口
 *
 */

public interface GuideApi {

    /**导购所属模块名称*/
    String MODULE_NAME = "client_service";

    /**
     * 获取导购组列表信息
     *
     * @return
     */
    @GET("?app=client_service&act=app_guideList")
    Single<ResponseBean<GuideInfoBean>> fetchGuides();

    /**
     * 更新导购组信息
     *
     * @param guideId 导购id
     * @param guideName 导购组名字
     * @param userList
     * @return
     */
    @POST("?app=client_service&act=app_updateGuide")
    @FormUrlEncoded
    Single<ResponseBean<Object>> updateGuide(@Field("guide_id") String guideId,
                                        @Field("guide_name") String guideName,
                                        @Field("list") String userList);

}
