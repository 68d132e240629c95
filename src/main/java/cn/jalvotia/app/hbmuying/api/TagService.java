/*
 * Declares the member tag endpoints under the tag module, each returning an RxJava Flowable. They
 * list tags, create a tag from a name and a colour (the response carries the new MemberTagBean),
 * and assign tags to a member, with all tag ids sent together in the single tagsList string.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

@SuppressWarnings("unused")
public interface TagService {

    String tagModule = "tag";

    /**
     * 获取会员标签列表
     */
    @GET("?app=" + tagModule + "&act=app_tagList")
    Flowable<ResponseBean<List<MemberTagBean>>> getTagList();

    /**
     * 添加标签
     */
    @FormUrlEncoded
    @POST("?app=" + tagModule + "&act=app_addTag")
    Flowable<ResponseBean<MemberTagBean>> addTag(@Field("TagName") String tagName, @Field("TagColor") String tagColor);

    /**
     * 为会员分配标签
     */
    @FormUrlEncoded
    @POST("?app=" + tagModule + "&act=app_userTag")
    Flowable<ResponseBean<Object>> assignUserTags(@Field("userId") String memberId, @Field("tagsList") String tagIds);
}
