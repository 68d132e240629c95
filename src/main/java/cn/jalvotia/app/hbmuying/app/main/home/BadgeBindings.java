/*
 * Data-binding adapter for the "badge" attribute: a count of zero or less hides the TextView, and
 * any other count shows it as text capped at "99+", so 5 shows "5" and 150 shows "99+".
 */
package cn.jalvotia.app.hbmuying.app.main.home;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

public class BadgeBindings {

    @BindingAdapter("badge")
    public static void setBadge(TextView view, int count) {
        if (count <= 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (count > 99) {
                view.setText("99+");
            } else {
                view.setText(String.valueOf(count));
            }
        }
    }
}
