/*
 * Device-side app-info operations. The enabled flag reads the first-run setting, resetState calls
 * setFirstRunCompleted, and clearing images empties Glide's memory and disk caches. A fetch yields
 * an empty Flowable, so it completes without emitting a bean.
 */
package cn.jalvotia.app.hbmuying.repository.appinfo;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;
import cn.jalvotia.app.hbmuying.config.AppSettings;
import cn.jalvotia.app.hbmuying.utils.AppContextHolder;

import com.bumptech.glide.Glide;

/**
 * app信息本地实现
 */
public class LocalAppInfoRepository implements AppInfoRepository {

    private static volatile LocalAppInfoRepository instance;

    public static LocalAppInfoRepository getInstance() {
        if (instance == null) {
            instance = new LocalAppInfoRepository();
        }
        return instance;
    }

    @Override
    public Flowable<RemoteAppInfoBean> fetchAppInfo(String packageName, String versionName,
            boolean canCancel) {
        // Completes at once with no items, so any doOnNext attached by a caller never runs.
        return Flowable.empty();
    }

    @Override
    public boolean isEnabled() {
        // Paired with resetState below, which calls AppSettings.setFirstRunCompleted.
        return AppSettings.isFirstRun();
    }

    @Override
    public void resetState() {
        AppSettings.setFirstRunCompleted();
    }

    @Override
    public void clearImageCache() {
        // Glide is obtained with the context from AppContextHolder.
        Glide glide = Glide.get(AppContextHolder.getContext());
        // The in-memory cache is cleared first, then the disk cache.
        glide.clearMemory();
        glide.clearDiskCache();
    }


    @Override
    public Flowable<Object> postAppEvent(String packageName, String versionName,
            String suggestion) {
        return null;
    }

    @Override
    public void invalidate() {

    }

}
