/*
 * Declares the member endpoints: listing new members, searching, sorting and filtering, adding one
 * member or a batch, uploading a portrait, deleting, and finding customers for promotion. Most
 * methods return an RxJava Single. batchAddUsers and deleteMembers return a Flowable, which under
 * Retrofit's RxJava adapter emits the single response and then completes. Several calls pair fixed
 * fields with a @FieldMap whose entries become extra form fields. Retrofit rejects a null map, key
 * or value there, so callers must leave out unset filters instead of passing null. The "options"
 * value of searchCustomers is sent without further URL encoding, so it must already be encoded.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.BatchAddMembersBean;
import cn.jalvotia.app.hbmuying.bean.FilterConditionGroupBean;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.bean.SortBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

@SuppressWarnings("unused")
public interface MemberService {

    /**
     * 获取新会员列表
     */
    @FormUrlEncoded
    @POST("?app=client&act=appclient_newlist")
    Single<ResponseBean<PageBean<FollowupMemberBean>>> getNewMembers(
            @Field("filter_tag") String filterTags,
            @Field("page") int page,
            @Field("keyWord") String keyWord,
            @FieldMap Map<String, String> filters);

    /**
     * 新增会员列表
     */
    @FormUrlEncoded
    @POST("?app=client&act=app_addUserList")
    Flowable<ResponseBean<BatchAddMembersBean>> batchAddUsers(
            @Field("userName") String userName,
            @Field("userMobile") String userMobile);

    /**
     * This GET has no body; the whole request is the query string in the path.
     */
    @GET("?app=client&act=appclient_order")
    Single<ResponseBean<List<SortBean>>> getSortOrders();

    /**
     * The payload is a page whose items are themselves lists of MemberBean, unlike getNewMembers,
     * whose page holds single beans. If the JSON does not have that shape, conversion fails and
     * the Single errors.
     */
    @FormUrlEncoded
    @POST("?app=client&act=appsearch")
    Single<ResponseBean<PageBean<List<MemberBean>>>> searchMembers(
            @Field("page") int page,
            @Field("keyWord") String keyWord,
            @FieldMap Map<String, String> filters);

    /**
     * 获取会员筛选条件
     */
    @FormUrlEncoded
    @POST("?app=client&act=appclient_filter")
    Single<ResponseBean<List<FilterConditionGroupBean>>> getFilterConditions(@Field("module") String module);

    /**
     * 添加会员
     */
    @FormUrlEncoded
    @POST("?app=client&act=add")
    Single<ResponseBean<String>> addMember(
            @Field("Portrait") String avatar,
            @Field("uNumber") String code,
            @Field("uName") String nick,
            @Field("uPhone") String mobile,
            @FieldMap Map<String, String> other);

    /**
     * 获取新的会员编号
     */
    @GET("?app=client&act=newno")
    Single<ResponseBean<String>> getNewMemberNumber();

    /**
     * The image is sent as one plain form field string rather than a multipart file part, so the
     * caller must convert it to text first.
     */
    @FormUrlEncoded
    @POST("?app=swfupload&act=gravatar")
    Single<ResponseBean<String>> uploadPortrait(@Field("portrait") String image);

    /**
     * Several ids go in the one "userlist" field as a single string, so the caller must join them
     * in the format the server parses.
     */
    @FormUrlEncoded
    @POST("?app=client&act=deleteuser")
    Flowable<ResponseBean<Object>> deleteMembers(@Field("userlist") String ids);

    /**
     * 获取消费推广会员
     */
    @FormUrlEncoded
    @POST("?app=customer_analyzer&act=search_client")
    Single<ResponseBean<PageBean<MemberInPromotionBean>>> searchCustomers(@Field(value = "options", encoded = true) String conditions, @Field("page") int page);
}
