package cn.jalvotia.app.hbmuying.guide;

import cn.jalvotia.app.hbmuying.bean.GuideBean;

/**
 * Callback for a guide picked in the guide list.
 */

public interface GuideSelectListener {

    /**
     * Called through the item binding, which holds the adapter as its guide handler.
     */
    void onGuideSelected(GuideBean guide);

}
