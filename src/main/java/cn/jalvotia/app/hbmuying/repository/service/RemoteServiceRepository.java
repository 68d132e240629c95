/*
 * Network implementation of ServiceRepository: a singleton holding one ClientServiceApi proxy from
 * ServiceFactory, with each method mapping to one API call wrapped by RxUtils.transformSingle. It
 * keeps no state besides the proxy, so invalidate() has nothing to do.
 */
package cn.jalvotia.app.hbmuying.repository.service;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.ClientServiceApi;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;
import cn.jalvotia.app.hbmuying.bean.ServiceStatisticBean;
import cn.jalvotia.app.hbmuying.bean.ServiceTypeBean;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.List;

public class RemoteServiceRepository implements ServiceRepository {

    private static RemoteServiceRepository instance;

    private ClientServiceApi api;

    private RemoteServiceRepository() {
        api = ServiceFactory.create(ClientServiceApi.class);
    }

    public static RemoteServiceRepository getInstance() {
        if (instance == null) {
            instance = new RemoteServiceRepository();
        }
        return instance;
    }

    @Override
    public Single<Object> saveService(String userId, String operator, String serviceTypeId,
            String serviceThemeIds, String customerName, String nextServiceDate,
            String remark, String memberId) {
        // Arguments are forwarded in the same order they arrive.
        return RxUtils.transformSingle(api.saveServiceRecord(userId, operator, serviceTypeId,
                serviceThemeIds, customerName, nextServiceDate, remark, memberId));
    }

    @Override
    public Single<PageBean<ServiceRecordBean>> loadRecords(String keyword, String status, String userId,
            String beginDate, int pageNum) {
        // The order changes here: pageNum goes first, then status, keyword, userId and beginDate.
        // For example, loadRecords("a", "1", "u", "d", 2) calls searchServiceRecords(2, "1", "a",
        // "u", "d").
        return RxUtils.transformSingle(
                api.searchServiceRecords(pageNum, status, keyword, userId, beginDate));
    }

    @Override
    public Single<List<ServiceStatisticBean>> loadStatistics(String userId, String beginDate,
            String endDate, String username) {
        // username fills the fourth API argument, the slot the interface names type.
        return RxUtils.transformSingle(
                api.getServiceStatistics(userId, beginDate, endDate, username));
    }

    @Override
    public Single<List<ServiceTypeBean>> loadServiceTypes() {
        return RxUtils.transformSingle(api.getServiceTypes());
    }

    @Override
    public Single<List<ServiceContentBean>> loadServiceContents() {
        // Contents are loaded through the API's getServiceThemes call.
        return RxUtils.transformSingle(api.getServiceThemes());
    }

    /**
     * Empty because this class keeps no cache; the caching wrapper handles invalidation itself.
     */
    @Override
    public void invalidate() {

    }
}
