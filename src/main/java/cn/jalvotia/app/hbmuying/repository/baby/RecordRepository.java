/*
 * Singleton wrapper around a BabyApi service that forwards one paged query and adapts its result
 * with RxUtils.transformSingle.
 */
package cn.jalvotia.app.hbmuying.repository.baby;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.BabyApi;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

public class RecordRepository {

    private static volatile RecordRepository instance;
    private BabyApi api;


    public static RecordRepository getInstance() {
        if (instance == null) {
            instance = new RecordRepository();
        }
        return instance;
    }

    /**
     * Drops the instance, so the next getInstance builds a new object with a new BabyApi service.
     */
    public static void reset() {
        instance = null;
    }


    private RecordRepository() {
        this.api = ServiceFactory.create(BabyApi.class);

    }

    public Single<Object> queryRecords(String openId, String start, String end, String keyword, String phone,
            int pageNo) {
        // All six arguments go to addPregnant unchanged and in the same order, including pageNo.
        return RxUtils.transformSingle(api.addPregnant(openId, start, end, keyword, phone, pageNo));
    }
}
