/*
 * Data-binding adapter that writes a coupon's name, rule description and remaining count into a
 * TextView.
 */
package cn.jalvotia.app.hbmuying.coupon.select;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class IssuedCouponBindings {

    private static final String ISSUED_COUPON_FORMAT = "%s[%s],剩余%d张";

    @BindingAdapter("issuedCoupon")
    public static void bindIssuedCoupon(TextView textView, CouponBean coupon) {
        // Remaining is total minus taken; for example, 100 total and 30 taken gives 70.
        int left = coupon.getTotal() - coupon.getTotalTake();
        textView.setText(StringUtils.format(ISSUED_COUPON_FORMAT, coupon.getName(), coupon.getRuleDescription(), left));
    }
}
