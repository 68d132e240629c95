/*
 * Binding adapter for savingsFluctuation that shows a float with two decimals. Positive values get
 * a leading plus and the highlight2 color. Zero and negative values keep their own formatting and
 * use textColorPrimary_dark; for example, 3.456 shows as +3.46 and -1.2 as -1.20.
 */
package cn.jalvotia.app.hbmuying.member.savings;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public class SavingsBindings {

    @BindingAdapter("savingsFluctuation")
    public static void bindSavingsFluctuation(TextView textView, float fluctuation) {

        String fluctationMsg = String.format("%.2f", fluctuation);

        if (fluctuation > 0) {
            fluctationMsg =  "+" + fluctationMsg;
            textView.setTextColor(textView.getContext().getColor(R.color.highlight2));
        } else {
            textView.setTextColor(textView.getContext().getColor(R.color.textColorPrimary_dark));
        }
        textView.setText(fluctationMsg);

    }
}
