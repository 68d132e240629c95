/*
 * Click callback for one goods row in the stocktaking list, implemented by the adapter.
 */
package cn.jalvotia.app.hbmuying.store.inventory.main;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

/**
 * 商品盘点-列表-界面回调接口
 */
public interface InventoryItemListener {

    void onGoodsClicked(InventoriedGoodsBean goodsBean);
}
