package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server names come from the parameter annotations: feedback is sent as remarks and deviceId
 * as deviceid. isRelease is an int, not a boolean.
 */
public interface VmainApi {

    /**
     * 提交反馈
     * @param feedback 反馈内容
     * @param name 姓名
     * @param phone 电话
     */
    //vmain act appFeedback
    @POST("?app=vmain&act=appFeedback")
    @FormUrlEncoded
    Flowable<ResponseBean<Object>> submitFeedback(@Field("remarks") String feedback,
                                             @Field("name") String name,
                                             @Field("phone") String phone);

    //vmain act appVersion

    /**app版本
     *
     * @param deviceId 设备id
     * @param deviceType 设备类型
     * @param deviceIp 设备IP
     * @param isRelease 是否发布
     * @return
     */
    @POST("?app=vmain&act=appVersion")
    @FormUrlEncoded
    Flowable<ResponseBean<RemoteAppInfoBean>> checkAppVersion(@Field("deviceid") String deviceId,
                                                         @Field("devicetype") String deviceType,
                                                         @Field("deviceip") String deviceIp,
                                                         @Field("is_release") int isRelease);
}
