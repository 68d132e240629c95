/*
 * Singleton that builds a PromotionService proxy through ServiceFactory and returns its promotion
 * request passed through RxUtils.transformSingle. The proxy is made in the private constructor, so
 * the first getInstance call triggers its creation and later calls reuse it.
 */
package cn.jalvotia.app.hbmuying.repository.promotion;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.PromotionService;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.List;

public class RemotePromotionRepository implements PromotionRepository {

    private static volatile RemotePromotionRepository instance;

    private PromotionService api;

    private RemotePromotionRepository() {
        api = ServiceFactory.create(PromotionService.class);
    }

    public static RemotePromotionRepository getInstance() {
        if (instance == null) {
            instance = new RemotePromotionRepository();
        }

        return instance;
    }

    @Override
    public Single<List<PromotionBean>> getPromotions() {
        // Each call asks the proxy for a new request.
        return RxUtils.transformSingle(api.getPromotions());
    }
}
