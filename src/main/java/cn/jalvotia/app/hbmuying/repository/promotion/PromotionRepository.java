package cn.jalvotia.app.hbmuying.repository.promotion;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.PromotionBean;

import java.util.List;

/**
 * Source of the promotion list, implemented by a remote repository and a cached wrapper around it.
 */
public interface PromotionRepository {

    s<List<PromotionBean>> getPromotions();

}
