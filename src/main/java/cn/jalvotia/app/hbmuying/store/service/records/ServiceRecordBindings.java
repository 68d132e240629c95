/*
 * Data binding adapters that layouts reach through the attributes serviceStatisticsData,
 * serviceTypeName and serviceTypeIcon. The statistics adapter wraps a colored number in resource
 * text. The two type adapters map service types 1, 2 and 3 onto names and icons; any other number
 * gives no name and icon 0.
 */
package cn.jalvotia.app.hbmuying.store.service.records;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class ServiceRecordBindings {

    @BindingAdapter(value = "serviceStatisticsData")
    public static void bindStatistics(TextView textView, int number) {
        Context context = textView.getContext();
        ForegroundColorSpan fcs = new ForegroundColorSpan(context.getColor(R.color.highlight2));
        // The span covers the whole number, so for 12 both digits take the highlight2 color.
        SpannableString spannableStat = new SpannableString(String.valueOf(number));
        spannableStat.setSpan(fcs, 0, spannableStat.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This array must hold at least two entries: index 0 goes before the number and index 1
        // goes after it.
        String[] prefixAndSuffix = context.getResources()
                .getStringArray(R.array.service_statistics_prefix_and_suffix);

        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(prefixAndSuffix[0]);
        result.append(spannableStat);
        result.append(prefixAndSuffix[1]);

        textView.setText(result);
    }

    @BindingAdapter(value = "serviceTypeName")
    public static void bindServiceTypeName(TextView textView, int typeNumber) {
        String[] serviceTypeNames = textView.getContext().getResources()
                .getStringArray(R.array.service_type_names);
        String typeName;
        // Types 1 to 3 select entries 0 to 2, so service_type_names needs at least three entries.
        switch (typeNumber) {
            case 1:
                typeName = serviceTypeNames[0];
                break;
            case 2:
                typeName = serviceTypeNames[1];
                break;
            case 3:
                typeName = serviceTypeNames[2];
                break;
            default: typeName = "";
        }
        // A name that StringUtils reports as empty is set unchanged; any other name is bracketed,
        // so type 3 shows "[" plus the third entry plus "]".
        textView.setText(StringUtils.isEmpty(typeName) ? typeName : String.format("[%s]", typeName));
    }

    @BindingAdapter(value = "serviceTypeIcon")
    public static void bindServiceTypeIcon(ImageView view, int typeNumber) {
        int icon;
        switch (typeNumber) {
            case 1:
                icon = R.mipmap.ic_service_type_call;
                break;
            case 2:
                icon = R.mipmap.ic_service_type_chat_online;
                break;
            case 3:
                icon = R.mipmap.ic_service_type_visit;
                break;
            // Resource id 0 is passed to setImageResource for every type outside 1 to 3.
            default: icon = 0;
        }
        view.setImageResource(icon);
    }

}
