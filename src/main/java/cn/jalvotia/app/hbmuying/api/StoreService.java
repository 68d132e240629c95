/*
 * Declares the store endpoints under the vmain module, each as an RxJava Single: saving the two
 * notice switches, sent as ints, and reading home data, store info and mini-program URLs.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.bean.StoreDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreInfoBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

@SuppressWarnings("unused")
public interface StoreService {

    /**
     * A constant, so it can be used in the annotation paths; it names the server module that every
     * method here calls.
     */
    String vmainModule = "vmain";

    /**
     * 修改消息接收设置
     */
    @FormUrlEncoded
    @POST("?app=" + vmainModule + "&act=appSettings")
    Single<ResponseBean<Object>> updateSettings(
            @Field(value = "bill_enable") int orderNotice,
            @Field(value = "newuser_enable") int memberNotice);

    /**
     * 获取首页数据
     */
    @POST("?app=" + vmainModule + "&act=app_newhome")
    Single<ResponseBean<StoreDataBean>> getHomeData();

    /**
     * 获取门店数据
     */
    @GET("?app=" + vmainModule + "&act=appStore")
    Single<ResponseBean<StoreInfoBean>> getStoreInfo();

    /**
     * 获取小程序信息
     */
    @GET("?app=" + vmainModule + "&act=minip")
    Single<ResponseBean<List<String>>> getMiniProgramUrls();

}
