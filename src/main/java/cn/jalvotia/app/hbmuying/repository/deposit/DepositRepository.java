/*
 * Deposit operations as RxJava Singles: listing take-out records for a baby by type, and revoking
 * a baby's deposit for a date.
 */
package cn.jalvotia.app.hbmuying.repository.deposit;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;

import java.util.List;

/**
 * 押金仓库接口
 */
public interface  DepositRepository {

    /**
     * 获取押金取出记录
     */
    Single<List<DepositTakeRecordBean>> fetchTakeRecords(String babyId, String type);

    Single<Object> revokeDeposit(String babyId, String date);
}
