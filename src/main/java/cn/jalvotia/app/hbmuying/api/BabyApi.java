package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 宝贝管理
 */
public interface BabyApi {


    /**
     * 新增宝贝
     *
     * @param uId     uid 用户id
     * @param uName   uname 用户名字
     * @param uPhone  uphone  用户手机号
     * @param name    name  宝贝名字
     * @param birth   birth 宝贝生日
     * @param gender  gender 宝贝性别
     */
    @POST("?app=client_baby&act=app_pregnantAdd")
    @FormUrlEncoded
    Single<ResponseBean<Object>> addPregnant(
            @Field("Uid") String uId,
            @Field("Uname") String uName,
            @Field("Uphone") String uPhone,
            @Field("name") String name,
            @Field("birth") String birth,
            @Field("gender") int gender);

    /**
     * 编辑宝贝
     *
     * @param babyId baby_id: 宝贝id
     * @param name   name: 宝贝名字
     * @param birth  birth: 宝贝生日
     * @param gender gender: 宝贝性别
     * @return
     */
    @POST("?app=client_baby&act=app_pregnantEdit")
    @FormUrlEncoded
    Observable<ResponseBean<Object>> editPregnant(
            @Field("baby_id") String babyId,
            @Field("name") String name,
            @Field("birth") String birth,
            @Field("gender") int gender);

    /**
     * 删除宝贝
     *
     * @param babyId 宝贝id
     * @return
     */
    @POST("?app=client_baby&act=app_pregnantDel")
    @FormUrlEncoded
    Observable<ResponseBean<Object>> deletePregnant(@Field("baby_id") String babyId);

}
