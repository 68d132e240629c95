/*
 * Single-shot source of the promotion list, shared by the remote and the error-mapping wrapper.
 */
package cn.jalvotia.app.hbmuying.repository.promotion;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.PromotionBean;

import java.util.List;

public interface PromotionRepository {

    Single<List<PromotionBean>> getPromotions();

}
