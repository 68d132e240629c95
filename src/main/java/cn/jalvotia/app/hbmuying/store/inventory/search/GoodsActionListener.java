/*
 * Callbacks through which a goods row reports its primary and secondary actions.
 */
package cn.jalvotia.app.hbmuying.store.inventory.search;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

public interface GoodsActionListener {

    void onGoodsPrimaryAction(InventoriedGoodsBean goods);

    void onGoodsSecondaryAction(InventoriedGoodsBean goods);
}
