/*
 * Binds an integer day count to a TextView: a positive count shows the modify-settings text and
 * tint, while zero or a negative count shows the continue-purchasing text on a carmine tint.
 */
package cn.jalvotia.app.hbmuying.followup;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;

public class FollowupBindingAdapter {
    @BindingAdapter(value = "estimatedDays")
    public static void bindEstimatedDays(TextView view, int estimatedDays) {
        boolean applyModification = estimatedDays > 0;
        view.setBackgroundTintList(ColorStateList.valueOf(
                view.getContext().getColor(applyModification ? R.color.followupService_modifySettings_bgc : R.color.carmine)));
        view.setText(applyModification ? R.string.modify_settings : R.string.continue_purchasing_settings);
    }
}
