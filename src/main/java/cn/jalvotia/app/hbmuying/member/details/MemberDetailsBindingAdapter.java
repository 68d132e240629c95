/*
 * Data-binding adapters for the member details layouts: a label-plus-value text, the member's tag
 * cloud, a radar chart of purchases by category, and the recommendation list. Each static method
 * runs when its bound attribute changes and writes into the view or into the adapter already
 * attached to it. So the setTags and setRecommendations paths need the fragment to have set those
 * adapters before binding runs.
 */
package cn.jalvotia.app.hbmuying.member.details;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.ObjectDiffAdapter;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.bean.RecommendationBean;
import cn.jalvotia.app.hbmuying.utils.ScreenUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailsBindingAdapter {

    /**
     * Runs only when both label and android:text are bound. A null text is replaced by the unset
     * string.
     */
    @BindingAdapter({"label", "android:text"})
    public static void setTextOrDefault(TextView textView, String label, String text) {
        final SpannableStringBuilder labeledText = buildLabeledText(textView.getContext(), label, text);
        textView.setText(labeledText);
    }

    /**
     * The result is the label, then the colon string, then the value. Only the value is coloured
     * textColor; the label keeps the TextView's own colour. For example, label "Phone" with a null
     * text shows "Phone", the colon, and the unset string in textColor.
     */
    private static SpannableStringBuilder buildLabeledText(Context context, String label, String text) {
        final SpannableStringBuilder ssb = new SpannableStringBuilder();

        String colon = context.getString(R.string.colon);
        if (text == null) {
            text = context.getString(R.string.unset);
        }

        SpannableString valueText = new SpannableString(text);
        valueText.setSpan(new ForegroundColorSpan(context.getColor(R.color.textColor)), 0, valueText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb.append(label).append(colon).append(valueText);
    }

    @BindingAdapter("member")
    public static void setTags(TagFlowLayout tagLayout, MemberDetailsBean memberDetailsBean) {
        // The cast requires the MemberTagAdapter that MemberDetailsFragment sets in onViewCreated.
        // A null member passes null, which leaves only the placeholder chip.
        final MemberTagAdapter adapter = (MemberTagAdapter) tagLayout.getAdapter();
        adapter.setTags(memberDetailsBean == null ? null : memberDetailsBean.getTagList());
    }

    @BindingAdapter("consumptionAnalysis")
    public static void setConsumptionChart(RadarChart chart, @Nullable List<MemberDetailsBean.BuyCateBean> consumptions) {
        final Context context = chart.getContext();
        // The chart's info paint draws the no-data text. Styling it, like the rest of the web
        // settings, happens before the empty check, so the no-data message uses these settings
        // too.
        Paint webPaint = chart.getPaint(RadarChart.PAINT_INFO);
        webPaint.setColor(context.getColor(R.color.textColorSecondary));
        webPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_large));
        chart.setNoDataText("暂无数据");
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);

        chart.setDrawWeb(true);
        chart.setTouchEnabled(false);
        chart.setRotationEnabled(false);
        chart.setWebColorInner(Color.GRAY);
        chart.setWebColor(Color.GRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebLineWidth(1f);

        // When StringUtils.isEmpty treats the list as empty, the data is cleared so the chart
        // shows its no-data text, and none of the axis setup below runs.
        if (StringUtils.isEmpty(consumptions)) {
            chart.setData(null);
            return;
        }

        final int size = consumptions.size();

        // Each total is scaled to a percentage of the largest one, so totals 50 and 200 become 25
        // and 100. If every total is 0, every entry is 0.
        int maxValue = Integer.MIN_VALUE;
        List<String> names = new ArrayList<>();
        for (MemberDetailsBean.BuyCateBean consumption : consumptions) {
            int total = consumption.getTotal();
            if (maxValue < total) {
                maxValue = total;
            }

            names.add(consumption.getName());
        }

        List<RadarEntry> entries = new ArrayList<>();
        for (MemberDetailsBean.BuyCateBean consumption : consumptions) {
            // Each entry carries its BuyCateBean as the entry's data object, alongside the scaled
            // value.
            entries.add(new RadarEntry(maxValue == 0 ? 0f : consumption.getTotal() * 100f / maxValue, consumption));
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(context.getColor(R.color.textColorSecondary));
        xAxis.setTextSize(ScreenUtils.getDimensionDp(R.dimen.text_size_normal));
        xAxis.setCenterAxisLabels(true);
        // The formatter captures the same names list that data.setLabels receives. An axis value
        // picks a name by index, wrapping with the modulo: with 3 names, value 4 gives the name at
        // index 1.
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            private final List<String> labels = names;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return labels.get(((int) value) % labels.size());
            }
        });
        // Forcing the label count to the number of categories gives one label per spoke.
        xAxis.setLabelCount(size, true);
        xAxis.setDrawLabels(true);
        xAxis.setGranularityEnabled(false);

        YAxis yAxis = chart.getYAxis();
        yAxis.setTextColor(context.getColor(R.color.textColorSecondary));
        yAxis.setTextSize(context.getResources().getDimension(R.dimen.text_size_normal));
        yAxis.setLabelCount(12, true);
        // The axis is fixed at 0 to 100 to match the percentage scaling, so the largest category
        // reaches the outer web. Its labels are hidden.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(100f);
        yAxis.setDrawLabels(false);

        RadarDataSet set = new RadarDataSet(entries, null);
        RadarData data = new RadarData(set);

        set.setDrawFilled(true);
        // The outline colour has alpha 0, so only the red fill is visible.
        set.setColor(Color.WHITE, 0);
        set.setFillColor(Color.RED);
        set.setDrawValues(false);

        data.setLabels(names);

        chart.setData(data);
        // notifyDataSetChanged recomputes the axes from the new data, and invalidate redraws the
        // chart.
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    @BindingAdapter("recommendations")
    public static void setRecommendations(RecyclerView recyclerView, @Nullable List<RecommendationBean> recommendationBeans) {
        // The cast requires an ObjectDiffAdapter to be set on the RecyclerView already;
        // MemberDetailsFragment sets one in onViewCreated. A null list is passed straight through
        // to submitList.
        ObjectDiffAdapter adapter = (ObjectDiffAdapter) recyclerView.getAdapter();
        adapter.submitList(recommendationBeans);
    }
}
