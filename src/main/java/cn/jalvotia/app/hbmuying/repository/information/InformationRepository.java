package cn.jalvotia.app.hbmuying.repository.information;

import b.a.s;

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

    /**
     * Every method here returns results through the same wrapper type.
     */
    s<List<InformationCategoryBean>> loadCategories();

    s<List<InformationBean>> loadRelatedInformation(String id);

    /**
     * pageIndex is passed through as given. The remote version asks for 15 items per page.
     */
    s<List<InformationBean>> loadInformationList(String categoryId, int pageIndex);

    s<List<String>> loadHotWords();

    s<InformationDetailsBean> loadInformationDetails(String id);

    s<List<InformationBean>> searchInformation(String keyword, int pageIndex);
}
