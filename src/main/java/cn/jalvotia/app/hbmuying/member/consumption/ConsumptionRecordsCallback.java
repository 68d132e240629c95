package cn.jalvotia.app.hbmuying.member.consumption;

import cn.jalvotia.app.hbmuying.bean.GoodsBean;

/**
 * 消费记录回调
 */

public interface ConsumptionRecordsCallback {

    /**
     * 订单被点击事件
     *
     * @param goodsBean 商品
     */
    void onGoodsOrderClick(GoodsBean goodsBean);
}
