/*
 * Maps consumption requests onto a SalesService made by ServiceFactory and passes each service
 * result through RxUtils before returning it. The three record loaders share one search endpoint
 * and differ only in which filter arguments they fill. One lazily created instance holds the
 * service, which is built in the constructor.
 */
package cn.jalvotia.app.hbmuying.repository.k;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.SalesService;
import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;

/**
 * Remote implementation of the Consumption Repository Interface
 */
public class RemoteConsumptionRepository implements ConsumptionRepository {

    private static volatile RemoteConsumptionRepository instance;

    private SalesService api;

    private RemoteConsumptionRepository() {
        this.api = ServiceFactory.create(SalesService.class);
    }

    /**
     * Get the instance of the repository
     *
     * @return The only instance
     */
    public static RemoteConsumptionRepository getInstance() {
        if (instance == null) {
            instance = new RemoteConsumptionRepository();
        }
        return instance;
    }

    @Override
    public Flowable<OrderInfoBean> getOrderInfo(String orderId) {
        return RxUtils.transformObservable(this.api.getOrderDetail(orderId));
    }

    @Override
    public Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecords(String memberId, int page) {
        // searchConsumptionRecords takes page, memberId, type, start time and end time; this
        // loader sends null for all three filters.
        return RxUtils.transformObservable(this.api.searchConsumptionRecords(page, memberId, null, null, null));
    }

    @Override
    public Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecordsByType(String memberId, String type, int page) {
        // Example: memberId "m1", type "2", page 3 becomes searchConsumptionRecords(3, "m1", "2",
        // null, null); type and time range are never sent together.
        return RxUtils.transformObservable(this.api.searchConsumptionRecords(page, memberId, type, null, null));
    }

    @Override
    public Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecordsByRange(String memberId, String startTime, String endTime, int page) {
        // Only the time range is filled; type stays null.
        return RxUtils.transformObservable(this.api.searchConsumptionRecords(page, memberId, null, startTime, endTime));
    }

    @Override
    public Single<Object> submitConsumptionAction(@NonNull String orderId, @NonNull String dateStr) {
        // The order id and date string go straight to setUseDate; the result is a Single via
        // transformSingle, unlike the Flowable loaders above.
        return RxUtils.transformSingle(api.setUseDate(orderId, dateStr));
    }
}
