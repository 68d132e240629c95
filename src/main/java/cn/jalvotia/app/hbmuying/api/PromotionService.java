/*
 * Declares one GET endpoint that fetches the promotion list as an RxJava Single of a ResponseBean
 * holding PromotionBean items.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import java.util.List;

import retrofit2.http.GET;

@SuppressWarnings("unused")
public interface PromotionService {

    @GET("?app=customer_analyzer&act=search")
    Single<ResponseBean<List<PromotionBean>>> getPromotions();
}
