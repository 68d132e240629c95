/*
 * Declares Retrofit GET requests for information articles, categories, tags and keywords. Every
 * method takes the request URL as its first argument instead of a fixed path, and the remaining
 * arguments become query parameters appended to it.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.bean.InformationInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

public interface InformationApi {

    @GET
    Single<ResponseBean<List<InformationCategoryBean>>> fetchCategories(@Url String url);

    @GET
    Single<ResponseBean<InformationInfoBean<List<InformationBean>>>> fetchInformationItems(@Url String url,
                                                                                      @Query("pageIndex") int pageIndex,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * Only an id is sent; paging does not apply to a single detail.
     */
    @GET
    Single<ResponseBean<InformationDetailsBean>> fetchInformationDetail(@Url String url, @Query("id") String id);

    /**
     * The goodsId argument is sent as the id query parameter.
     */
    @GET
    Single<ResponseBean<InformationInfoBean<InformationBean>>> fetchInformationPage(@Url String url,
                                                                               @Query("id") String goodsId,
                                                                               @Query("pageIndex") int pageIndex);

    /**
     * Same response type as fetchInformationItems, with the category sent as id.
     */
    @GET
    Single<ResponseBean<InformationInfoBean<List<InformationBean>>>> fetchInformationItemsPaged(@Url String url,
                                                                                           @Query("id") String categoryId,
                                                                                           @Query("pageIndex") int pageIndex,
                                                                                           @Query("pageSize") int pageSize);

    @GET
    Single<ResponseBean<List<String>>> fetchTags(@Url String url);

    /**
     * The keyword goes out as kw; Retrofit URL-encodes query values.
     */
    @GET
    Single<ResponseBean<InformationInfoBean<InformationBean>>> searchInformation(@Url String url,
                                                                            @Query("kw") String keyword,
                                                                            @Query("pageIndex") int pageIndex);

    @GET
    Single<ResponseBean<List<String>>> fetchHotKeywords(@Url String url);

}
