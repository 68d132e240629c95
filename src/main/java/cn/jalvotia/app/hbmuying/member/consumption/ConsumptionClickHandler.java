/*
 * Callback that a goods row's binding invokes when the user taps that goods item.
 */
package cn.jalvotia.app.hbmuying.member.consumption;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.GoodsBean;

/**
 * 消费记录点击回调
 */

public interface ConsumptionClickHandler {

    void onGoodsClick(@NonNull GoodsBean goodsBean);

}
