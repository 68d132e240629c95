/*
 * Declares the sales endpoints. Order detail and paged consumption records return RxJava
 * Flowables, while setting use dates returns a Single. The record search sends the page number
 * together with uid, keyword and the start and end dates as form fields.
 */
package cn.jalvotia.app.hbmuying.api;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@SuppressWarnings("unused")
public interface SalesService {

    String salesModule = "sales";

    /**
     * 获取订单详情
     */
    @FormUrlEncoded
    @POST("?app=" + salesModule + "&act=app_salesdetail")
    Flowable<ResponseBean<OrderInfoBean>> getOrderDetail(@Field("orderId") String orderId);

    /**
     * 搜索消费记录
     */
    @FormUrlEncoded
    @POST("?app=" + salesModule + "&act=app_userSearch")
    Flowable<ResponseBean<PageBean<ConsumptionDetailsRecordBean>>> searchConsumptionRecords(
            @Field("page") int page,
            @Field("uid") String uid,
            @Field("keyword") String keyword,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate);

    /**
     * Uses the saleslegacy module instead of salesModule. recid and useday are both strings, so
     * several record ids must be packed into the one field by the caller.
     */
    @FormUrlEncoded
    @POST("?app=saleslegacy&act=set_goods_usedate")
    Single<ResponseBean<Object>> setUseDate(
            @Field(value = "recid") @NonNull String recordIds,
            @Field(value = "useday") @NonNull String days);
}
