/*
 * Callback that receives the tapped service record; ServiceRecordsAdapter implements it and sets
 * itself as the record item binding's presenter.
 */
package cn.jalvotia.app.hbmuying.store.service.records;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;

public interface OnRecordClickListener {
    void onRecordClick(@NonNull ServiceRecordBean record);
}
