/*
 * Tap callback for a row of scanned goods; the scanned-goods adapter implements it and installs
 * itself on each row binding.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

public interface ScannedGoodsClickListener {

    /**
     * 点击已盘点的商品
     */
    void onGoodsSelect(@NonNull InventoriedGoodsBean goods);
}
