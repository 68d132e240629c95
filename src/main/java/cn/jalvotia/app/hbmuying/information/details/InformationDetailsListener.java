/*
 * Callback that receives loaded information details, which may be null.
 */
package cn.jalvotia.app.hbmuying.information.details;

import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.bean.InformationDetailsBean;

public interface InformationDetailsListener {
    void onDetailsLoaded(@Nullable InformationDetailsBean bean);
}
