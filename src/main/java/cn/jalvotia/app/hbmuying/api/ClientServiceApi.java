/*
 * Declares the client-service record endpoints: fetching record types and themes, searching
 * records page by page, counting them for a staff member, member and time range, and saving one
 * record. Every path is built from the module name in clientServiceModule, and each method returns
 * an RxJava Single of a ResponseBean whose payload type is fixed per method. Retrofit skips @Field
 * arguments that are null, so a search or count with a null staffId, uid or time bound sends no
 * such field.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;
import cn.jalvotia.app.hbmuying.bean.ServiceStatisticBean;
import cn.jalvotia.app.hbmuying.bean.ServiceTypeBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

@SuppressWarnings("unused")
public interface ClientServiceApi {

    /**
     * Interface fields are implicitly static final, so this is a compile-time constant and can be
     * joined into the annotation paths below, which accept only constant expressions.
     */
    String clientServiceModule = "client_service";

    /**
     * 获取服务记录类型
     */
    @GET("?app=" + clientServiceModule + "&act=app_serviceType")
    Single<ResponseBean<List<ServiceTypeBean>>> getServiceTypes();

    /**
     * 搜索服务记录
     */
    @FormUrlEncoded
    @POST("?app=" + clientServiceModule + "&act=appsearch")
    Single<ResponseBean<PageBean<ServiceRecordBean>>> searchServiceRecords(
            @Field("page") int page,
            @Field("uid") String uid,
            @Field("staffId") String staffId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime);

    /**
     * 服务记录统计
     */
    @FormUrlEncoded
    @POST("?app=" + clientServiceModule + "&act=app_searchcount")
    Single<ResponseBean<List<ServiceStatisticBean>>> getServiceStatistics(
            @Field("staffId") String staffId,
            @Field("uid") String uid,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime);

    /**
     * 保存服务记录
     */
    @FormUrlEncoded
    @POST("?app=" + clientServiceModule + "&act=save_data")
    Single<ResponseBean<Object>> saveServiceRecord(
            @Field("client_id") String memberId,
            @Field("client_name") String memberName,
            @Field("visitor") String staffId,
            @Field("visit_name") String staffName,
            @Field("content") String serviceContentId,
            @Field("type") String serviceTypeId,
            @Field("service_time") String serviceTime,
            @Field("remarks") String remarks);

    /**
     * 服务主题
     */
    @GET("?app=" + clientServiceModule + "&act=app_serviceTheme")
    Single<ResponseBean<List<ServiceContentBean>>> getServiceThemes();

}
