/*
 * Issues guide requests through a GuideApi service created once by ServiceFactory, returning each
 * response as a Single wrapped by RxUtils.transformSingle, behind its own lazily created
 * singleton; saveGuides and clearCache hold no state and do nothing. Its calls match
 * GuideApiRepository's request for request.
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

public class GuideRemoteRepository implements GuideRepository {

    private static GuideRemoteRepository instance;

    private GuideApi api;

    private GuideRemoteRepository() {
        this.api = ServiceFactory.create(GuideApi.class);
    }

    public static GuideRemoteRepository getInstance() {

        if (instance == null) {
            instance = new GuideRemoteRepository();
        }

        return instance;
    }

    @Override
    public Single<GuideInfoBean> loadGuideInfo() {
        return RxUtils.transformSingle(api.fetchGuides());
    }

    @Override
    public Single<Object> updateGuide(Collection<String> goodsIds, String parentId, String categoryId) {
        // CommonUtils.join folds the goods id collection into a single string, which is sent last,
        // after the parent id and category id.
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
