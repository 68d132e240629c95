/*
 * Data binding adapters for the analysis screen. Two of them build one styled text from a string
 * label, a colon and an orange value. The other three pass a list from a
 * ConsumptionAnalysisInfoBean to the adapter already set on a RecyclerView, so each RecyclerView
 * must hold an adapter of the expected class when its binding runs.
 */
package cn.jalvotia.app.hbmuying.member.analysis;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean;

public class ConsumptionAnalysisBindingAdapters {

    @BindingAdapter("quantityInfo")
    public static void setQuantityInfo(TextView textView, String quantity) {
        Context context = textView.getContext();
        // Only the value is coloured. For quantity "12", the view shows the quantity label, then
        // ":", then "12" in orange.
        SpannableString spannableString = new SpannableString(quantity);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.orange)),
                0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(new SpannableStringBuilder(context.getString(R.string.quantity))
                .append(":").append(spannableString));
    }

    @BindingAdapter("totalAmountInfo")
    public static void setTotalAmountInfo(TextView textView, String amount) {
        Context context = textView.getContext();
        // The same pattern as quantity: the total amount label stays in the default colour and
        // only the amount is orange.
        SpannableString spannableString = new SpannableString(amount);
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.orange)),
                0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(new SpannableStringBuilder(context.getString(R.string.total_amount))
                .append(":").append(spannableString));
    }

    @BindingAdapter("overviews")
    public static void setOverviews(RecyclerView recyclerView,
                                    @Nullable ConsumptionAnalysisInfoBean analysisInfo) {
        // The cast fails if the RecyclerView holds a different adapter class, and it yields null
        // if no adapter was set. So the fragment's setup has to come first.
        OverviewAdapter adapter = (OverviewAdapter) recyclerView.getAdapter();
        // A null info bean submits null, not an empty list.
        adapter.submitList(analysisInfo == null ? null : analysisInfo.getOverviews());
    }

    @BindingAdapter("boughtGoods")
    public static void setBoughtGoods(RecyclerView recyclerView,
                                      @Nullable ConsumptionAnalysisInfoBean analysisInfo) {
        BoughtGoodsAdapter adapter = (BoughtGoodsAdapter) recyclerView.getAdapter();
        // The RecyclerView must hold a BoughtGoodsAdapter, and only the bean's goods list is
        // passed on.
        adapter.submitList(analysisInfo == null ? null : analysisInfo.getGoods());
    }

    @BindingAdapter("boughtBrands")
    public static void setBoughtBrands(RecyclerView recyclerView,
                                       @Nullable ConsumptionAnalysisInfoBean analysisInfo) {
        BoughtBrandsAdapter adapter = (BoughtBrandsAdapter) recyclerView.getAdapter();
        // The RecyclerView must hold a BoughtBrandsAdapter, and only the bean's brands list is
        // passed on.
        adapter.submitList(analysisInfo == null ? null : analysisInfo.getBrands());
    }
}
