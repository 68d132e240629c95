/*
 * Formats a bonus point record for display. One adapter joins the record's type name and remarks
 * into a single label. The other prints a point change with a sign and a colour that depend on its
 * direction.
 */
package cn.jalvotia.app.hbmuying.member.bonuspoints;

import android.databinding.BindingAdapter;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.BonusPointRecordBean;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class BonusPointBindingAdapters {

    @BindingAdapter("bonusPointsTypeInfo")
    public static void setBonusPointsTypeInfo(TextView textView, BonusPointRecordBean
            bonusPointRecordBean) {
        if (bonusPointRecordBean == null) {
            // Clears the text so a recycled row does not keep the last record's label.
            textView.setText("");
            return;
        }
        String typeName = bonusPointRecordBean.getTypeName();
        String remarks = bonusPointRecordBean.getRemarks();
        StringBuilder sb = new StringBuilder(typeName);
        // Type "A" with remarks "B" gives "A_B". With null or empty remarks, only "A" is shown.
        if (!StringUtils.isEmpty(remarks)) {
            sb.append("_").append(remarks);
        }
        textView.setText(sb);
    }

    @BindingAdapter("bonusPointsFluctuation")
    public static void setBonusPointsFluctuation(TextView textView, int fluctuation) {
        String s = String.valueOf(fluctuation);
        // 5 shows "+5" in highlight2. 0 shows "0" and -3 shows "-3" (the minus comes from
        // String.valueOf), both in the dark primary text colour.
        if (fluctuation > 0) {
            s = "+" + s;
            textView.setTextColor(textView.getContext().getColor(R.color.highlight2));
        } else {
            textView.setTextColor(textView.getContext().getColor(R.color.textColorPrimary_dark));
        }
        textView.setText(s);
    }
}
