package cn.jalvotia.app.hbmuying.api;

import b.a.ab;

/**
 * Unlike the other interfaces, this path starts with index.php rather than a bare query string.
 */
public interface BannerApi {

    /**
     * 获取首页滚动展示图
     * @return
     */
    @d.c.f(a = "index.php?app=default&act=sybanber")
    ab fetchBanners();

}
