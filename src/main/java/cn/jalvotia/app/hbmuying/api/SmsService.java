/*
 * Declares the SMS endpoints as Retrofit Flowables: listing template categories, fetching the
 * templates of one category by its int typeId, and sending a message.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeGroupBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

@SuppressWarnings("unused")
public interface SmsService {

    /**
     * 获取短信模板类别
     */
    @GET("?app=sms_master&act=appsms_templatetype")
    Flowable<ResponseBean<List<SmsTemplateTypeGroupBean>>> getSmsTemplateTypes();

    /**
     * 获取短信模板
     */
    @FormUrlEncoded
    @POST("?app=sms_master&act=appsms_content")
    Flowable<ResponseBean<List<SmsTemplateBean>>> getSmsTemplates(@Field("type") int typeId);

    /**
     * Member ids and member names each go as one string field, while channel and belongTo are
     * integers that the form encoding converts to text.
     */
    @FormUrlEncoded
    @POST("?app=sms_master&act=send_msg")
    Flowable<ResponseBean<Object>> sendSms(
            @Field("uidList") String memberIds,
            @Field("smsContent") String content,
            @Field("smsType") int channel,
            @Field("smsBelongTo") int belongTo,
            @Field("userName") String memberNames);

}
