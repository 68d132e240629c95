package cn.jalvotia.app.hbmuying.api;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.bean.InformationInfoBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import d.c.t;
import d.c.x;

import java.util.List;

/**
 * No request annotation here names a path. Each call's address comes entirely from the caller's
 * url argument.
 */
public interface InformationApi {

    @d.c.f
    s<ResponseBean<List<InformationCategoryBean>>> fetchCategories(@x String url);

    @d.c.f
    s<ResponseBean<InformationInfoBean<List<InformationBean>>>> fetchInformationItems(@x String url,
                                                                                      @t(a = "pageIndex") int pageIndex,
                                                                                      @t(a = "pageSize") int pageSize);

    @d.c.f
    s<ResponseBean<InformationDetailsBean>> fetchInformationDetail(@x String url, @t(a = "id") String id);

    /**
     * The query key "id" carries a goods id here but a category id in fetchInformationItemsPaged
     * and an item id in fetchInformationDetail.
     */
    @d.c.f
    s<ResponseBean<InformationInfoBean<InformationBean>>> fetchInformationPage(@x String url,
                                                                               @t(a = "id") String goodsId,
                                                                               @t(a = "pageIndex") int pageIndex);

    /**
     * Paging uses pageIndex and pageSize, not the page field used by the other interfaces.
     */
    @d.c.f
    s<ResponseBean<InformationInfoBean<List<InformationBean>>>> fetchInformationItemsPaged(@x String url,
                                                                                           @t(a = "id") String categoryId,
                                                                                           @t(a = "pageIndex") int pageIndex,
                                                                                           @t(a = "pageSize") int pageSize);

    @d.c.f
    s<ResponseBean<List<String>>> fetchTags(@x String url);

    /**
     * The keyword goes out under the query key kw.
     */
    @d.c.f
    s<ResponseBean<InformationInfoBean<InformationBean>>> searchInformation(@x String url,
                                                                            @t(a = "kw") String keyword,
                                                                            @t(a = "pageIndex") int pageIndex);

    @d.c.f
    s<ResponseBean<List<String>>> fetchHotKeywords(@x String url);

}
