/*
 * Data binding adapters for the layout attributes assets and mobile, which show the given text or
 * a fixed placeholder when it is empty.
 */
package cn.jalvotia.app.hbmuying.store.promotion;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.TextView;

public class TextBindingAdapter {

  @BindingAdapter(value = "assets")
  public static void setAssets(TextView view, String assets) {
    // TextUtils.isEmpty is true for both null and "", so either shows the placeholder, while "12"
    // is shown as is.
    if (TextUtils.isEmpty(assets)) {
      view.setText("无");
    } else {
      view.setText(assets);
    }
  }

  @BindingAdapter(value = "mobile")
  public static void setMobile(TextView view, String mobile) {
    // Same rule as setAssets: a null or empty mobile shows the placeholder.
    if (TextUtils.isEmpty(mobile)) {
      view.setText("无");
    } else {
      view.setText(mobile);
    }
  }
}
