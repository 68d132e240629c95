/*
 * Network-side app-info operations built on a VmainApi service that ServiceFactory creates when
 * the singleton is constructed. Posting sends package, version and suggestion text through
 * submitFeedback, and fetching calls checkAppVersion. Both results pass through
 * RxUtils.transformObservable. The other methods do nothing or return false.
 */
package cn.jalvotia.app.hbmuying.repository.appinfo;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.api.VmainApi;
import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

/**
 * app信息远程实现
 */
public class RemoteAppInfoRepository implements AppInfoRepository {

    private static volatile RemoteAppInfoRepository instance;
    /**
     * Created once in the constructor and shared by both network methods.
     */
    private VmainApi api;

    public static RemoteAppInfoRepository getInstance() {
        if (instance == null) {
            instance = new RemoteAppInfoRepository();
        }
        return instance;
    }

    private RemoteAppInfoRepository() {
        api = ServiceFactory.create(VmainApi.class);
    }

    @Override
    public Flowable<Object> postAppEvent(String packageName, String versionName,
            String suggestion) {
        // The three arguments are passed to submitFeedback unchanged and in the same order.
        return RxUtils.transformObservable(api.submitFeedback(packageName, versionName, suggestion));
    }

    @Override
    public Flowable<RemoteAppInfoBean> fetchAppInfo(String packageName, String versionName,
            boolean canCancel) {
        // The platform is sent as the fixed string "android", and canCancel is encoded as an int:
        // true sends 1 and false sends 0.
        return RxUtils
                .transformObservable(
                        api.checkAppVersion(packageName, "android", versionName, canCancel ? 1 : 0)
                );
    }

    @Override
    public void invalidate() {}

    @Override
    public boolean isEnabled() {
        // Always false; CachedAppInfoRepository reads this flag from the local repository instead.
        return false;
    }

    @Override
    public void resetState() {}

    @Override
    public void clearImageCache() {

    }
}
