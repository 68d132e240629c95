/*
 * Contract for client-service data: service types, statistics, paged service records, saving a
 * service entry and service contents, each as a Single, plus invalidate() for implementations that
 * cache.
 */
package cn.jalvotia.app.hbmuying.repository.service;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;
import cn.jalvotia.app.hbmuying.bean.ServiceStatisticBean;
import cn.jalvotia.app.hbmuying.bean.ServiceTypeBean;

import java.util.List;

public interface ServiceRepository {

    Single<List<ServiceTypeBean>> loadServiceTypes();

    Single<List<ServiceStatisticBean>> loadStatistics(String userId,
            String beginDate,
            String endDate,
            String type);

    Single<PageBean<ServiceRecordBean>> loadRecords(String keyword,
            String status,
            String userId,
            String beginDate,
            int pageNum);

    Single<Object> saveService(String userId,
            String operator,
            String serviceTypeId,
            String serviceThemeIds,
            String customerName,
            String nextServiceDate,
            String remark,
            String memberId);

    /**
     * In the caching implementation this forces the next loadServiceTypes call to refetch; the
     * remote one ignores it.
     */
    void invalidate();

    Single<List<ServiceContentBean>> loadServiceContents();
}
