/*
 * Selection callback for one inventory record; the records adapter implements it and installs
 * itself as handler on each row binding.
 */
package cn.jalvotia.app.hbmuying.store.inventory.records;

import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;

public interface InventoryRecordSelectListener {
    void onRecordSelect(InventoryRecordBean record);
}
