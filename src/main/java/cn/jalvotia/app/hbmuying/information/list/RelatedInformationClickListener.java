/*
 * Callback for opening a clicked information item; InformationListFragment implements it to start
 * the details screen.
 */
package cn.jalvotia.app.hbmuying.information.list;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.InformationBean;

public interface RelatedInformationClickListener {
    void onInformationClick(@NonNull InformationBean bean);
}
