package cn.jalvotia.app.hbmuying.guide;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.GuideBean;

/**
 * the callback for set guide event.
 */

public interface GuideResultCallback {

    /**
     * do what you want after set guide succeed.
     */
    void onGuideResult(@NonNull GuideBean guideBean);

}
