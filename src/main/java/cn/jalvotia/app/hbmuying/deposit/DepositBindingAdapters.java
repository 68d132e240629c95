/*
 * Supplies the depositStatus binding attribute, which chooses a status icon for an ImageView by
 * comparing a deposit's take count with its total count. The chosen icon is then loaded through
 * ImageLoader.
 */
package cn.jalvotia.app.hbmuying.deposit;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.utils.image.ImageLoader;

public class DepositBindingAdapters {

    private static final int INTACT_ICON = R.mipmap.deposit_status_intact;
    private static final int DEVOID_ICON = R.mipmap.deposit_status_deviod;
    private static final int FRAGMENTARY_ICON = R.mipmap.deposit_status_fragmentary;

    @BindingAdapter("depositStatus")
    public static void setDepositStatus(ImageView imageView, DepositBean deposit) {

        int iconId = 0;

        if (deposit != null) {
            int takeCount = deposit.getTakeCount();
            int totalCount = deposit.getTotalCount();

            // Example with total 5: take 0 or less gives DEVOID, take 3 gives FRAGMENTARY, and
            // take 5 or more gives INTACT.
            if (takeCount <= 0) {
                iconId = DEVOID_ICON;
            } else if (takeCount < totalCount) {
                iconId = FRAGMENTARY_ICON;
            } else if (takeCount >= totalCount) {
                iconId = INTACT_ICON;
            }
        }

        // A null deposit leaves iconId at 0, so nothing is loaded and the ImageView keeps its
        // current image.
        if (iconId != 0) {
            ImageLoader.loadResource(imageView, iconId);
        }
    }
}
