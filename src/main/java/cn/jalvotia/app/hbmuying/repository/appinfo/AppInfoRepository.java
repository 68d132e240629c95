package cn.jalvotia.app.hbmuying.repository.appinfo;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;

/**
 * app信息数据操作接口
 */
public interface  AppInfoRepository {

    l_2<Object> postAppEvent(String packageName, String versionName,
            String suggestion);

    /**
     * 获取app信息
     */
    l_2<RemoteAppInfoBean> fetchAppInfo(String packageName, String versionName,
            boolean canCancel);


    /**
     * 使缓存的app信息失效
     */
    void invalidate();

    /**
     * The local and cached implementations report AppSettings' first-run flag here, and resetState
     * clears it.
     */
    boolean isEnabled();


    void resetState();

    /**
     * 清除缓存的图片
     */
    void clearImageCache();
}
