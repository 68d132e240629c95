/*
 * Contract for guide data: load guide info, update goods under a parent and category id, save a
 * guide list and clear any cache.
 */
package cn.jalvotia.app.hbmuying.repository.guide;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.bean.GuideInfoBean;

import java.util.Collection;
import java.util.List;

public interface GuideRepository {

    Single<GuideInfoBean> loadGuideInfo();

    Single<Object> updateGuide(Collection<String> goodsIds, String parentId, String categoryId);

    void saveGuides(List<GuideBean> guides);

    void clearCache();

}
