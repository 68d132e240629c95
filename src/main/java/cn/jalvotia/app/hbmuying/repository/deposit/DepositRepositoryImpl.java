/*
 * Package-private deposit operations over a DepositApi service created once in the constructor.
 * Each call forwards its arguments as they are and adapts the result with RxUtils.transformSingle.
 */
package cn.jalvotia.app.hbmuying.repository.deposit;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.DepositApi;
import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.List;

/**
 * 押金仓库实现
 */
class DepositRepositoryImpl implements DepositRepository {

    private static volatile DepositRepositoryImpl instance;
    private DepositApi api;

    private DepositRepositoryImpl() {
        api = ServiceFactory.create(DepositApi.class);
    }

    public static DepositRepositoryImpl getInstance() {
        if (instance == null) {
            instance = new DepositRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Single<List<DepositTakeRecordBean>> fetchTakeRecords(String babyId, String type) {
        // babyId and type go to fetchDepositRecords unchanged, and the Single carries the whole
        // list rather than a page.
        return RxUtils.transformSingle(api.fetchDepositRecords(babyId, type));
    }

    @Override
    public Single<Object> revokeDeposit(String babyId, String date) {
        // The date string is passed as is to deleteDeposit; no code here checks its format.
        return RxUtils.transformSingle(api.deleteDeposit(babyId, date));
    }
}
