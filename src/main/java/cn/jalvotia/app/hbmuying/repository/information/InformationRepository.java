/*
 * Contract for information content: categories, related items for an id, paged lists per category,
 * hot words, details for an id and paged keyword search, each delivered as an RxJava Single.
 */
package cn.jalvotia.app.hbmuying.repository.information;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.bean.InformationCategoryBean;
import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;

import java.util.List;

/**
 * <p>
 * Description: 知识仓库
 * </p>
 *
 */
public interface InformationRepository {

    Single<List<InformationCategoryBean>> loadCategories();

    Single<List<InformationBean>> loadRelatedInformation(String id);

    /**
     * pageIndex selects the page; the remote implementation requests 15 items per page.
     */
    Single<List<InformationBean>> loadInformationList(String categoryId, int pageIndex);

    Single<List<String>> loadHotWords();

    Single<InformationDetailsBean> loadInformationDetails(String id);

    Single<List<InformationBean>> searchInformation(String keyword, int pageIndex);
}
