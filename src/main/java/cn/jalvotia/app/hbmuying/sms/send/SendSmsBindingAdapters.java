/*
 * Data-binding adapters for the SMS screen's text views: they show recipient names, a word count
 * and a charge-mode notice, putting the count or key phrase in the highlight color between prefix
 * and suffix strings taken from array resources.
 */
package cn.jalvotia.app.hbmuying.sms.send;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.CommonUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import java.util.Map;

public class SendSmsBindingAdapters {

    @BindingAdapter("recipients")
    public static void bindRecipients(TextView textView, Map<String, String> recipients) {
        // A map with no entries shows the empty_str resource; otherwise only the values are shown,
        // so for entries a→"A" and b→"B" the view gets "A" and "B" joined by CommonUtils.join in
        // map iteration order.
        if (StringUtils.isEmpty(recipients)) {
            textView.setText(R.string.empty_str);
        } else {
            String joined = CommonUtils.join(recipients.values());
            textView.setText(joined);
        }
    }

    @BindingAdapter("smsWordCounter")
    public static void bindWordCounter(TextView textView, String content) {
        Context context = textView.getContext();
        // For a count of 12 the text becomes the prefix, then "12" in the highlight color, then
        // the suffix; the array needs at least two entries.
        int count = StringUtils.countWords(content);
        SpannableString spannableCount = new SpannableString(String.valueOf(count));
        spannableCount.setSpan(
                new ForegroundColorSpan(context.getColor(R.color.highlight)),
                0,
                spannableCount.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String[] split = context.getResources().getStringArray(R.array.sms_word_counter_prefix_and_suffix);
        String prefix = split[0];
        String suffix = split[1];

        textView.setText(new SpannableStringBuilder()
                .append(prefix)
                .append(spannableCount)
                .append(suffix));
    }

    @BindingAdapter("isSmsChargeMode")
    public static void bindChargeMode(TextView textView, boolean mode) {
        // When the mode is false the view's text is left untouched; when true the array's three
        // entries supply prefix, highlighted middle and suffix.
        if (!mode) {
            return;
        }
        Context context = textView.getContext();
        String[] split = context.getResources().getStringArray(R.array.sms_charge_mode);
        String prefix = split[0];
        String highlight = split[1];
        String suffix = split[2];

        SpannableString spannableCount = new SpannableString(String.valueOf(highlight));
        spannableCount.setSpan(
                new ForegroundColorSpan(context.getColor(R.color.highlight)),
                0,
                spannableCount.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(new SpannableStringBuilder()
                .append(prefix)
                .append(spannableCount)
                .append(suffix));
    }
}
