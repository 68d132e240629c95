/*
 * Declares the GET request for the home page banner images, with an untyped Observable result.
 */
package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface BannerApi {

    /**
     * 获取首页滚动展示图
     * @return
     */
    @GET("index.php?app=default&act=sybanber")
    Observable fetchBanners();

}
