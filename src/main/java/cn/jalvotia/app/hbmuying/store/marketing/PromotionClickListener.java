/*
 * Callback a promotion row uses to report which promotion was tapped.
 */
package cn.jalvotia.app.hbmuying.store.marketing;

import cn.jalvotia.app.hbmuying.bean.PromotionBean;

public interface PromotionClickListener {

  void onPromotionClicked(PromotionBean bean);
}
