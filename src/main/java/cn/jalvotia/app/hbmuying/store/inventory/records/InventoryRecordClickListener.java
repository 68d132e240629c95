/*
 * Callback that receives the inventory record a user chose, with a non-null record.
 */
package cn.jalvotia.app.hbmuying.store.inventory.records;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;

public interface InventoryRecordClickListener {

    void onRecordClick(@NonNull InventoryRecordBean record);
}
