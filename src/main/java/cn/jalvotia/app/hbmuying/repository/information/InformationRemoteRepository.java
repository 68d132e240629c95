/*
 * Fetches information content through an InformationApi service built once by ServiceFactory,
 * passing each endpoint a fixed URL string along with the caller's ids, keywords or page index.
 * Every response is wrapped by RxUtils.transformSingle; list and search results are then mapped to
 * plain lists, with a missing data list turned into an empty one. InformationContextRepository
 * forwards all of its calls here.
 */
package cn.jalvotia.app.hbmuying.repository.information;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.InformationApi;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;
import cn.jalvotia.app.hbmuying.bean.InformationInfoBean;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Description: 知识RemoteRepository实现
 * </p>
 *
 */

public class InformationRemoteRepository implements InformationRepository {

    private static volatile InformationRemoteRepository instance;

    private InformationApi api;

    private InformationRemoteRepository() {
        this.api = ServiceFactory.create(InformationApi.class);
    }

    public static InformationRemoteRepository getInstance() {

        if (instance == null) {
            instance = new InformationRemoteRepository();
        }

        return instance;
    }

    @Override
    public Single<InformationDetailsBean> loadInformationDetails(String id) {
        // The details endpoint takes a fixed URL string plus the item id.
        return RxUtils.transformSingle(api.fetchInformationDetail("http://api.example/?svc=post_topic&cmd=index&isandroid=1", id));
    }

    @Override
    public Single<List<InformationBean>> loadInformationList(String categoryId, int pageIndex) {

        Single<InformationInfoBean<List<InformationBean>>> api;

        // The category id "hot" picks a separate request that sends only the page index and a page
        // size of 15; any other id, null included, goes to the paged request together with the
        // category id.
        if ("hot".equals(categoryId)) {
            api = RxUtils.transformSingle(this.api.fetchInformationItems("http://api.example/?svc=post_bar&cmd=recommend_post&type=news&maxid=\"\"&id=hot&pageSize=15&pageTag=1", pageIndex, 15));
        } else {
            api = RxUtils.transformSingle(this.api.fetchInformationItemsPaged("http://api.example/?svc=post_bar&cmd=group_post&id=21&maxid=\"\"&pageIndex=1&pageSize=15&pageTag=1", categoryId, pageIndex, 15));
        }

        // Flatten the paged data into a single list, skipping null pages
        return api.map(new Function<InformationInfoBean<List<InformationBean>>, List<InformationBean>>() {
            @Override
            public List<InformationBean> apply(InformationInfoBean<List<InformationBean>> listInformationInfoBean) throws Exception {
                // Worked case: pages [a, b], null and [c] yield [a, b, c]; when
                // StringUtils.isEmpty reports the page list empty, this new empty list is
                // returned.
                List<InformationBean> list = new ArrayList<>();
                List<List<InformationBean>> dataList = listInformationInfoBean.getDataList();
                if (!StringUtils.isEmpty(dataList)) {
                    for (List<InformationBean> iList : dataList) {
                        if (iList == null) continue;
                        list.addAll(iList);
                    }
                }
                return list;
            }
        });
    }

    @Override
    public Single<List<InformationBean>> loadRelatedInformation(String id) {
        // Related items come from one request with the item id and page index 1.
        return RxUtils.transformSingle(api.fetchInformationPage("http://api.example/?svc=post_bar&cmd=related_post&pageSize=5", id, 1)).map(new Function<InformationInfoBean<InformationBean>, List<InformationBean>>() {
            @Override
            public List<InformationBean> apply(InformationInfoBean<InformationBean> item) throws Exception {
                // A null data list is replaced by an empty one and stored back on the bean through
                // setNewsList before the bean's data list is returned.
                List<InformationBean> data = item.getDataList();
                if (data == null) {
                    data = new ArrayList<>();
                }
                item.setNewsList(data);
                return item.getDataList();
            }
        });
    }

    @Override
    public Single<List<InformationBean>> searchInformation(String keyword, int pageIndex) {
        return RxUtils.transformSingle(api.searchInformation("http://api.example/?svc=post_bar&cmd=search_post&pageSize=15&scws=1&pageTag=1", keyword, pageIndex)).map(new Function<InformationInfoBean<InformationBean>, List<InformationBean>>() {
            @Override
            public List<InformationBean> apply(InformationInfoBean<InformationBean> item) throws Exception {
                // Search results are the response's data list itself, or a new empty list when it
                // is null, so callers need no null check.
                List<InformationBean> data = item.getDataList() == null ? new ArrayList<InformationBean>() : item.getDataList();
                return data;
            }
        });
    }

    @Override
    public Single<List<String>> loadHotWords() {
        // Hot words, like categories below, are returned as transformSingle delivers them, with no
        // mapping or null handling.
        return RxUtils.transformSingle(api.fetchHotKeywords("http://api.example/?svc=post_bar&cmd=hot_word"));
    }

    @Override
    public Single<List<InformationCategoryBean>> loadCategories() {
        return RxUtils.transformSingle(api.fetchCategories("http://api.example/?svc=post_bar&cmd=group_list_from_myt&industry=hb1001"));
    }
}
