/*
 * Data binding adapter that shows an order's other discount: the part of the goods total not
 * covered by the amount paid, the coupon or the points.
 */
package cn.jalvotia.app.hbmuying.order;

import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;

public class OrderDiscountBindings {


    @BindingAdapter("otherDiscount")
    public static void bindOtherDiscount(TextView view, @Nullable OrderInfoBean order) {
        if (order == null) {
            // Without an order, a plain 0 is shown and the amount format string is not used.
            view.setText(String.valueOf(0));
        } else {

            float couponDiscount = order.getCouponDiscount();
            float pointDiscount = order.getPointDiscount();
            float realMoney = order.getRealMoney();

            // 其他优惠 = 商品总价 - 实付款 - 优惠券优惠 - 积分减免
            float otherDiscount = order.getGoodsAmount() - realMoney - couponDiscount - pointDiscount;

            // With goods 100, paid 80, coupon 10 and points 5, this formats 5 through
            // order_discount_amount_format.
            view.setText(view.getContext().getString(R.string.order_discount_amount_format, otherDiscount));
        }

    }
}
