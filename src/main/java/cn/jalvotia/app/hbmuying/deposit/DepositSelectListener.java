package cn.jalvotia.app.hbmuying.deposit;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.DepositBean;

/**
 * Receives the deposit the user picked, declared non-null.
 */
public interface DepositSelectListener {

    void onDepositSelected(@NonNull DepositBean deposit);
}
