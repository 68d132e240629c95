/*
 * Builds colored text: a SpannableString carrying a single foreground color span over its whole
 * length, ready to set on a TextView.
 */
package cn.jalvotia.app.hbmuying.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class TextColorUtils {

    private TextColorUtils() {
    }

    /**
     * The whole text in the given color resource.
     */
    public static CharSequence colorText(String text, @ColorRes int colorRes, Context context) {
        SpannableString spannable = new SpannableString(text);
        // ContextCompat resolves the color resource on every API level; with INCLUSIVE_EXCLUSIVE,
        // text later inserted at the start of a copied editable takes the color, text appended at
        // the end does not.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
