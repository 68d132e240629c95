package cn.jalvotia.app.hbmuying.repository.k;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;

/**
 * The repository for member's consumption
 */
public interface ConsumptionRepository {

    /**
     * Load the order detail
     *
     * @param orderId The order ID
     * @return The detail of the order
     */
    Flowable<OrderInfoBean> getOrderInfo(final String orderId);

    /**
     * Load all consumption records
     *
     * @param memberId The member ID of the member
     * @param page     The page index
     * @return The page of the records
     */
    Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecords(final String memberId, final int page);

    /**
     * Load consumption records by the type
     *
     * @param memberId The member ID of the member
     * @param type     The type of the consumption
     * @param page     The page index
     * @return The page of the records
     */
    Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecordsByType(final String memberId, final String type, final int page);

    /**
     * Load consumption records by the range
     *
     * @param memberId  The member ID of the member
     * @param startTime The start time filter
     * @param endTime   The end time filter
     * @param page      The page index
     * @return The page of the records
     */
    Flowable<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecordsByRange(final String memberId, final String startTime, final String endTime, final int page);

    /**
     * Submit the single consumption action
     *
     * @param orderId The order ID of the action
     * @param dateStr The date and time of the action
     * @return The response of the server about the submission
     */
    Single<Object> submitConsumptionAction(@NonNull final String orderId, @NonNull final String dateStr);
}
