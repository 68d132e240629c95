/*
 * Serves service types from an in-memory list filled by the remote repository, and passes every
 * other call straight to the remote. The first load, or the first load after invalidate(), goes to
 * the network; its success stores the list and clears the loading flag, and later loads return the
 * stored list without a request. clearInstance discards the singleton, so the next getInstance
 * starts with an empty cache.
 */
package cn.jalvotia.app.hbmuying.repository.service;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;
import cn.jalvotia.app.hbmuying.bean.ServiceStatisticBean;
import cn.jalvotia.app.hbmuying.bean.ServiceTypeBean;

import java.util.List;

public class CachedServiceRepository implements ServiceRepository {

    private static CachedServiceRepository instance;

    /**
     * 服务类型缓存是否需要重新加载
     */
    private boolean loading;

    /**
     * 由 invalidate() 置为 true
     */
    private boolean stale;

    /**
     * 服务类型缓存
     */
    private List<ServiceTypeBean> cachedServiceTypes;

    /**
     * The only data source, set once from RemoteServiceRepository's singleton.
     */
    private ServiceRepository remote;

    private CachedServiceRepository() {
        remote = RemoteServiceRepository.getInstance();
    }

    public static CachedServiceRepository getInstance() {
        if (instance == null) {
            instance = new CachedServiceRepository();
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    @Override
    public Single<List<ServiceTypeBean>> loadServiceTypes() {
        // The branch is chosen when this method is called, not on subscribe, so a Single obtained
        // before invalidate() still emits the old list. A failed fetch changes neither the list
        // nor the flag, so the next call tries the network again.
        if (loading || cachedServiceTypes == null) {
            return fetchServiceTypes();
        }
        return Single.just(cachedServiceTypes);
    }

    @Override
    public void invalidate() {
        stale = true;
        // Setting loading is what forces the next loadServiceTypes to refetch; the old list stays
        // in place until that fetch succeeds.
        loading = true;
    }

    @Override
    public Single<List<ServiceContentBean>> loadServiceContents() {
        return remote.loadServiceContents();
    }

    @Override
    public Single<Object> saveService(String userId, String operator, String serviceTypeId,
            String serviceThemeIds, String customerName, String nextServiceDate, String remark,
            String memberId) {
        return remote.saveService(userId, operator, serviceTypeId, serviceThemeIds, customerName,
                nextServiceDate, remark, memberId);
    }

    @Override
    public Single<PageBean<ServiceRecordBean>> loadRecords(String keyword, String status, String userId,
            String beginDate, int pageNum) {
        return remote.loadRecords(keyword, status, userId, beginDate, pageNum);
    }

    @Override
    public Single<List<ServiceStatisticBean>> loadStatistics(String userId, String beginDate,
            String endDate, String username) {
        return remote.loadStatistics(userId, beginDate, endDate, username);
    }

    private Single<List<ServiceTypeBean>> fetchServiceTypes() {
        return remote.loadServiceTypes()
                .doOnSuccess(new Consumer<List<ServiceTypeBean>>() {
                    @Override
                    public void accept(List<ServiceTypeBean> serviceTypeBeans) throws Exception {
                        // doOnSuccess runs only when the request emits a list, so a failed request
                        // leaves the cache and flags untouched.
                        cacheServiceTypes(serviceTypeBeans);
                    }
                });
    }

    private void cacheServiceTypes(List<ServiceTypeBean> serviceTypes) {
        this.cachedServiceTypes = serviceTypes;
        // With the flag cleared, loadServiceTypes serves this list until invalidate() is called
        // again.
        this.loading = false;
    }

}
