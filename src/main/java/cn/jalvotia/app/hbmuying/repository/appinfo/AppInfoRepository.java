/*
 * App-information operations returned as RxJava Flowables: posting a text event for a package and
 * version, fetching app info, invalidating a cache, reading and resetting an enabled flag, and
 * clearing cached images.
 */
package cn.jalvotia.app.hbmuying.repository.appinfo;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;

/**
 * app信息数据操作接口
 */
public interface  AppInfoRepository {

    Flowable<Object> postAppEvent(String packageName, String versionName,
            String suggestion);

    /**
     * 获取app信息
     */
    Flowable<RemoteAppInfoBean> fetchAppInfo(String packageName, String versionName,
            boolean canCancel);


    /**
     * 使缓存的app信息失效
     */
    void invalidate();

    boolean isEnabled();


    void resetState();

    /**
     * 清除缓存的图片
     */
    void clearImageCache();
}
