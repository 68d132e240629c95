/*
 * Renders a goods row's order status badge from a data-binding attribute: status 0 hides the
 * badge, 1 shows a return label and 2 shows an exchange label, each with its own background color.
 */
package cn.jalvotia.app.hbmuying.member.consumption;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.GoodsBean;

public class ConsumptionBindingAdapter {

    @BindingAdapter("goodsStatus")
    public static void bindGoodsStatus(TextView textView, @NonNull GoodsBean goodsBean) {
        // Any other status matches no case and leaves the view as it was.
        switch (goodsBean.getOrderStatus()) {
            case 0:
                //无状态
                textView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                //退货
                textView.setVisibility(View.VISIBLE);
                textView.setText(R.string.goods_status_sales_return);
                //根据金额大小换颜色
                if (Double.valueOf(goodsBean.getMoney()) >= 0) {
                    textView.setBackgroundResource(R.color.consumption_status_salesReturn);
                } else {
                    textView.setBackgroundResource(R.color.consumption_status_salesReturn_over);
                }
                break;
            case 2:
                //换货
                textView.setVisibility(View.VISIBLE);
                textView.setText(R.string.goods_status_exchange);
                textView.setBackgroundResource(R.color.goods_status_exchange);
                break;
        }
    }
}
