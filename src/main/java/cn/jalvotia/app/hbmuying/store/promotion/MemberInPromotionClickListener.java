/*
 * Callback a member row uses to report which member was tapped; the bean is marked non-null.
 */
package cn.jalvotia.app.hbmuying.store.promotion;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;

public interface MemberInPromotionClickListener {

  void onMemberClicked(@NonNull MemberInPromotionBean bean);
}
