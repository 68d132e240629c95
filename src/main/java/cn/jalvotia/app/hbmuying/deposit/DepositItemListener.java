package cn.jalvotia.app.hbmuying.deposit;

import cn.jalvotia.app.hbmuying.bean.DepositBean;

/**
 * Receives a row's click or delete request for its deposit.
 */
public interface DepositItemListener {

    void onDepositClick(DepositBean deposit);

    void onDepositDeleteRequest(DepositBean deposit);
}
