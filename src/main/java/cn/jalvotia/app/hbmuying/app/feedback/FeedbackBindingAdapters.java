package cn.jalvotia.app.hbmuying.app.feedback;

import android.databinding.BindingAdapter;
import android.widget.TextView;

/**
 * Shows the store's customer service contacts on the feedback screen.
 */
public class FeedbackBindingAdapters {

    @BindingAdapter("servicePhone")
    public static void setServicePhone(TextView view, String phone) {
        view.setText(phone);
    }

    @BindingAdapter("serviceQq")
    public static void setServiceQq(TextView view, String qq) {
        view.setText(qq);
    }
}
