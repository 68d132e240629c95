package cn.jalvotia.app.hbmuying.repository.k;

import android.support.annotation.NonNull;

import b.a.l_2;
import b.a.s;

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
    l_2<OrderInfoBean> loadOrderInfo(final String orderId);

    /**
     * Load all consumption records
     *
     * @param memberId The member ID of the member
     * @param page     The page index
     * @return The page of the records
     */
    l_2<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecords(final String memberId, final int page);

    /**
     * Load consumption records by the type
     *
     * @param memberId The member ID of the member
     * @param type     The type of the consumption
     * @param page     The page index
     * @return The page of the records
     */
    l_2<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecordsByType(final String memberId, final String type, final int page);

    /**
     * Load consumption records by the range
     *
     * @param memberId  The member ID of the member
     * @param startTime The start time filter
     * @param endTime   The end time filter
     * @param page      The page index
     * @return The page of the records
     */
    l_2<PageBean<ConsumptionDetailsRecordBean>> loadConsumptionRecordsByRange(final String memberId, final String startTime, final String endTime, final int page);

    /**
     * Submit the single consumption action
     *
     * @param orderId The order ID of the action
     * @param dateStr The date and time of the action
     * @return The response of the server about the submission
     */
    s<Object> submitConsumptionAction(@NonNull final String orderId, @NonNull final String dateStr);
}
