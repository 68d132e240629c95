package cn.jalvotia.app.hbmuying.repository.guide;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.bean.GuideInfoBean;

import java.util.Collection;
import java.util.List;

public interface GuideRepository {

    s<GuideInfoBean> loadGuideInfo();

    s<Object> updateGuide(Collection<String> goodsIds, String parentId, String categoryId);

    /**
     * The cached implementation only marks its data stale and never stores this list.
     */
    void saveGuides(List<GuideBean> guides);

    void clearCache();

}
