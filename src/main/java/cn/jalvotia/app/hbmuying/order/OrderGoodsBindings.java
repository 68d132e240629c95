/*
 * Data binding adapters for one goods line of an order. The original price is struck through and
 * shown only when a real price exists. The displayed price falls back to the original price when
 * no real price is set. A status label is shown or hidden according to the goods' status code.
 */
package cn.jalvotia.app.hbmuying.order;

import android.databinding.BindingAdapter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.OrderInfoBean;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

/**
 * {@link OrderInfoBean.GoodsBean} 绑定适配器
 */
public class OrderGoodsBindings {


    /**
     * Label texts and background resources used by bindStatus.
     */
    private static final int SALES_RETURN_OVER_TEXT = R.string.goods_status_salesReturnOver;
    private static final int EXCHANGE_OVER_TEXT = R.string.goods_status_exchangeOver;

    private static final int EXCHANGE_COLOR = R.color.goods_status_exchange;

    private static final int SALES_RETURN_COLOR = R.color.consumption_status_salesReturn;
    private static final int SALES_RETURN_OVER_COLOR = R.color.consumption_status_salesReturn_over;


    @BindingAdapter("orderGoodsOriginalPrice")
    public static void bindOriginalPrice(TextView view, OrderInfoBean.GoodsBean goods) {

        String originalPrice = goods.getPrice();
        String realPrice = goods.getRealPrice();

        // 不显示该行
        if (TextUtils.isEmpty(realPrice)) {
            view.setVisibility(View.GONE);
        } else {
            // The original price is crossed out only when a real price exists to replace it, and
            // bindRealPrice shows that real price.
            view.setVisibility(View.VISIBLE);
            //添加中划线
            SpannableString string = new SpannableString(originalPrice);
            string.setSpan(new StrikethroughSpan(), 0, string.length(), 18);
            view.setText(string);
        }
    }


    @BindingAdapter("orderGoodsRealPrice")
    public static void bindRealPrice(TextView view, OrderInfoBean.GoodsBean goods) {
        String originalPrice = goods.getPrice();
        String realPrice = goods.getRealPrice();

        view.setText(StringUtils.isEmpty(realPrice) ? originalPrice : realPrice);
    }

    @BindingAdapter("orderGoodsStatus")
    public static void bindStatus(TextView textView, OrderInfoBean.GoodsBean goods) {

        // Status codes other than 0, 1 and 2 leave the view's visibility, text and background as
        // they were.
        switch (goods.getStatus()) {
            case 0:
                // 正常, 不显示状态标签
                textView.setVisibility(View.GONE);
                break;
            case 1:
                textView.setVisibility(View.VISIBLE);
                textView.setText(SALES_RETURN_OVER_TEXT);


                // The background separates a return with a positive real money amount from one
                // with zero or less; for example "12.5" picks the return color and "0" the over
                // color.
                if (Double.valueOf(goods.getRealMoney()) > 0) {
                    textView.setBackgroundResource(SALES_RETURN_COLOR);
                } else {
                    textView.setBackgroundResource(SALES_RETURN_OVER_COLOR);
                }
                break;
            case 2:
                // 换货关闭
                textView.setVisibility(View.VISIBLE);
                textView.setText(EXCHANGE_OVER_TEXT);
                textView.setBackgroundResource(EXCHANGE_COLOR);
                break;
        }
    }
}
