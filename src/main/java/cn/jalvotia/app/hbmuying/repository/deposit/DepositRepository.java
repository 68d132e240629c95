package cn.jalvotia.app.hbmuying.repository.deposit;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;

import java.util.List;

/**
 * 押金仓库接口
 */
public interface  DepositRepository {

    /**
     * 获取押金取出记录
     */
    s<List<DepositTakeRecordBean>> fetchTakeRecords(String babyId, String type);

    /**
     * Revokes the deposit identified by babyId and date.
     */
    s<Object> revokeDeposit(String babyId, String date);
}
