/*
 * Callback for acting on a chosen promotion; MarketingActivity implements it to open the details
 * screen.
 */
package cn.jalvotia.app.hbmuying.store.marketing;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.PromotionBean;

public interface PromotionSelectListener {

    void onPromotionSelected(@NonNull PromotionBean bean );
}
