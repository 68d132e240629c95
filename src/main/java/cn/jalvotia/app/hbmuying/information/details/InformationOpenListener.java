/*
 * Callback asked to open a non-null information item, such as a clicked related one.
 */
package cn.jalvotia.app.hbmuying.information.details;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.InformationBean;

public interface InformationOpenListener {
    void onInformationOpen(@NonNull InformationBean bean);
}
