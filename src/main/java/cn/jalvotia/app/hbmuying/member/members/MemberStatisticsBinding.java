/*
 * Data binding adapter for the membersStatistics attribute; it shows a member total inside a
 * localized sentence with the number highlighted.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public class MemberStatisticsBinding {

    @BindingAdapter("membersStatistics")
    public static void setMembersStatistics(TextView textView, int total) {
        Context context = textView.getContext();
        // The array must have at least two entries, the text before and after the number, or
        // indexing throws ArrayIndexOutOfBoundsException. For a total of 25 the result is split[0]
        // + "25" + split[1], with only "25" colored.
        String[] split = context.getResources().getStringArray(R.array.member_statistics);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getColor(R.color.highlight));
        SpannableString spannable = new SpannableString(String.valueOf(total));
        spannable.setSpan(span, 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append(split[0])
                .append(spannable)
                .append(split[1]);
        textView.setText(builder);
    }
}
