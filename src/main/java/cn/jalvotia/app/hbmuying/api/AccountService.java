/*
 * Declares the account endpoints as a Retrofit interface. Each path is only a query string, and
 * its `app` and `act` pair selects the server action relative to the client's base URL. Every
 * method returns an RxJava Single that yields the wrapped ResponseBean or an error, and the
 * request is sent when the Single is subscribed. Form methods send their arguments as url-encoded
 * body fields under the name in each @Field, which can differ from the Java parameter name, as
 * when `mobile` is sent as "account".
 */
package cn.jalvotia.app.hbmuying.api;

import android.support.annotation.NonNull;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.FindPasswordBean;
import cn.jalvotia.app.hbmuying.bean.LoginInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Suppressing unused warnings stops endpoints without a caller from being flagged.
 */
@SuppressWarnings("unused")
public interface AccountService {

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("?app=sms&act=send_code")
    Single<ResponseBean<Object>> sendVerificationCode(@Field("account") String mobile);

    /**
     * Sends the number as "mobile" and the user id as "rid", whereas sendVerificationCode sends
     * the number as "account"; the two calls use different field names for the same value.
     */
    @FormUrlEncoded
    @POST("?app=sms&act=sms_check")
    Single<ResponseBean<Object>> verifySmsCode(@Field("mobile") String mobile,@Field("rid") String userId,@Field("sms_code") String code);


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("?app=webapi&act=security")
    Single<ResponseBean<LoginInfoBean>> login(
            @Field(value = "username") @NonNull String userName,
            @Field(value = "password") @NonNull String password);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("?app=member&act=app_register")
    Single<ResponseBean<Object>> register(
            @Field(value = "storename") @NonNull String storeName,
            @Field(value = "account") @NonNull String mobile,
            @Field(value = "password") @NonNull String password);

    /**
     * 退出登录
     */
    @GET("?app=webapi&act=app_logout")
    Single<ResponseBean<Object>> logout();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("?app=webapi&act=update_pass")
    Single<ResponseBean<Object>> updatePassword(
            @Field(value = "oldPassword") @NonNull String oldPassword,
            @Field(value = "password") @NonNull String newPassword);

    /**
     * 修改密码2
     */
    @FormUrlEncoded
    @POST("?app=webapi&act=change_pass")
    Single<ResponseBean<Object>> changePassword(
            @Field(value = "username") String username,
            @Field(value = "password") String newPassword,
            @Field(value = "rid") String ridd);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("?app=webapi&act=security_recovery")
    Single<ResponseBean<FindPasswordBean>> recoverPassword(@Field(value = "account") String account);

    /**
     * Posts the account and the SMS code, with the code sent under the field name "verifycode".
     */
    @FormUrlEncoded
    @POST("?app=member&act=activiate")
    Single<ResponseBean<Object>> activateAccount(@Field(value = "account") String mobile, @Field(value = "verifycode") String smsCode);

}
