/*
 * Combines the remote and local app-info repositories. Network calls go to the remote one, and
 * flag and image-cache calls go to the local one. fetchAppInfo also keeps the last remote result
 * in memory. A fetch reaches the network while nothing is cached or after invalidate has run;
 * otherwise it replays the stored bean without a request.
 */
package cn.jalvotia.app.hbmuying.repository.appinfo;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;

/**
 * app信息缓存实现
 */
public class CachedAppInfoRepository implements AppInfoRepository {


    private static volatile CachedAppInfoRepository instance;

    private AppInfoRepository remote;
    private AppInfoRepository local;

    /**
     * The last bean emitted by the remote fetch; null until the first remote emission arrives.
     */
    private RemoteAppInfoBean cachedInfo;

    /**
     * Set by invalidate and never cleared in this class, so once true, every later fetch goes to
     * the network.
     */
    private boolean fetched;

    /**
     * The instance is built lazily on the first call, and the constructor then resolves both
     * delegates.
     */
    public static CachedAppInfoRepository getInstance() {
        if (instance == null) {
            instance = new CachedAppInfoRepository();
        }
        return instance;
    }

    private CachedAppInfoRepository() {
        remote = RemoteAppInfoRepository.getInstance();
        local = LocalAppInfoRepository.getInstance();
    }

    @Override
    public Flowable<Object> postAppEvent(String packageName, String versionName,
            String suggestion) {
        return remote.postAppEvent(packageName, versionName, suggestion);

    }

    @Override
    public Flowable<RemoteAppInfoBean> fetchAppInfo(String packageName, String versionName,
            boolean canCancel) {
        // Example: on the first call cachedInfo is null, so the remote path runs. On a second call
        // with fetched still false, the stored bean is replayed whatever packageName, versionName
        // or canCancel are passed.
        if (fetched || cachedInfo == null) {
            return remote.fetchAppInfo(packageName, versionName, canCancel)
                    .doOnNext(new Consumer<RemoteAppInfoBean>() {
                        @Override
                        public void accept(RemoteAppInfoBean remoteAppInfoBean) throws Exception {
                            // The cache is replaced only when the remote Flowable emits; an error
                            // or an empty result leaves the previous value in place.
                            cachedInfo = remoteAppInfoBean;
                        }
                    });
        } else {
            return Flowable.just(cachedInfo);
        }

    }


    @Override
    public void invalidate() {
        fetched = true;
    }

    @Override
    public boolean isEnabled() {
        return local.isEnabled();
    }

    @Override
    public void resetState() {
        local.resetState();
    }

    @Override
    public void clearImageCache() {
        local.clearImageCache();
    }

}
