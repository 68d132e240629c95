/*
 * Singleton front that forwards both deposit operations unchanged to DepositRepositoryImpl. That
 * class is package-private, so code outside this package reaches deposits through here.
 */
package cn.jalvotia.app.hbmuying.repository.deposit;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;

import java.util.List;

/**
 * 押金仓库门面实现
 */
public class DepositRepositoryFacade implements DepositRepository {

    private static volatile DepositRepositoryFacade instance;
    private DepositRepository repository;

    private DepositRepositoryFacade() {
        repository = DepositRepositoryImpl.getInstance();
    }

    public static DepositRepositoryFacade getInstance() {
        if (instance == null) {
            instance = new DepositRepositoryFacade();
        }
        return instance;
    }

    /**
     * Only the facade is dropped; the next getInstance wraps the same implementation singleton.
     */
    public static void reset() {
        instance = null;
    }

    @Override
    public Single<List<DepositTakeRecordBean>> fetchTakeRecords(String babyId, String type) {
        return repository.fetchTakeRecords(babyId, type);
    }

    @Override
    public Single<Object> revokeDeposit(String babyId, String date) {
        return repository.revokeDeposit(babyId, date);
    }
}
