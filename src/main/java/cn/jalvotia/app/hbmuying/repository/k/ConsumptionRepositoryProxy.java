/*
 * Gives one shared ConsumptionRepository that forwards each call, with unchanged arguments, to the
 * RemoteConsumptionRepository singleton and returns its Flowable or Single as is. The delegate is
 * fixed in the private constructor; reset clears the cached proxy so the next getInstance builds
 * another, which again receives the remote class's cached instance.
 */
package cn.jalvotia.app.hbmuying.repository.k;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;

public class ConsumptionRepositoryProxy implements ConsumptionRepository {

    /**
     * volatile makes the reference assigned here visible to reads on other threads.
     */
    private static volatile ConsumptionRepositoryProxy instance;

    private ConsumptionRepository delegate;

    private ConsumptionRepositoryProxy() {
        delegate = RemoteConsumptionRepository.getInstance();
    }

    /**
     * Load the instance of the repository
     *
     * @return the only instance in the singleton application
     */
    public static ConsumptionRepositoryProxy getInstance() {
        // Builds the proxy on first use or after reset, and returns the cached one otherwise.
        if (instance == null) {
            instance = new ConsumptionRepositoryProxy();
        }
        return instance;
    }

    /**
     * Only the proxy is dropped; the remote repository keeps its cached instance.
     */
    public static void reset() {
        instance = null;
    }

    @Override
    public Flowable<OrderInfoBean> getOrderInfo(String orderId) {
        return this.delegate.getOrderInfo(orderId);
    }

    @Override
    public Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecords(String memberId, int page) {
        return this.delegate.loadConsumptionRecords(memberId, page);
    }

    @Override
    public Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecordsByType(String memberId, String type, int page) {
        return this.delegate.loadConsumptionRecordsByType(memberId, type, page);
    }

    @Override
    public Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecordsByRange(String memberId, String startTime, String endTime, int page) {
        return this.delegate.loadConsumptionRecordsByRange(memberId, startTime, endTime, page);
    }

    @Override
    public Single<Object> submitConsumptionAction(@NonNull String orderId, @NonNull String dateStr) {
        return this.delegate.submitConsumptionAction(orderId, dateStr);
    }
}
