/*
 * Sends guide requests through a GuideApi service that ServiceFactory builds once in the private
 * constructor, returning each result as a Single passed through RxUtils.transformSingle.
 * CachedGuideRepository uses its lazily created instance as the source it caches; saveGuides and
 * clearCache do nothing here because no state is kept.
 */
package cn.jalvotia.app.hbmuying.repository.guide;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.GuideApi;
import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.bean.GuideInfoBean;
import cn.jalvotia.app.hbmuying.utils.CommonUtils;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.Collection;
import java.util.List;

public class GuideApiRepository implements GuideRepository {

    private static GuideApiRepository instance;

    private GuideApi api;

    private GuideApiRepository() {
        this.api = ServiceFactory.create(GuideApi.class);
    }

    public static GuideApiRepository getInstance() {

        if (instance == null) {
            instance = new GuideApiRepository();
        }

        return instance;
    }

    @Override
    public Single<GuideInfoBean> loadGuideInfo() {
        return RxUtils.transformSingle(api.fetchGuides());
    }

    @Override
    public Single<Object> updateGuide(Collection<String> goodsIds, String parentId, String categoryId) {
        // Goods ids go out as one string from CommonUtils.join, after the parent and category ids.
        String goodsIdStr = CommonUtils.join(goodsIds);
        return RxUtils.transformSingle(api.updateGuide(parentId, categoryId, goodsIdStr));
    }

    @Override
    public void saveGuides(List<GuideBean> guides) {

    }

    @Override
    public void clearCache() {

    }

}
