/*
 * Holds data binding adapters for account layouts. The bindTag attribute stores any bound object
 * on a view under the R.string.view_tag key, where click handlers such as
 * UserAccountAdapter.onClick read it back.
 */
package cn.jalvotia.app.hbmuying.account.login;

import android.databinding.BindingAdapter;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.User;

public class AccountBindingAdapters {

    @BindingAdapter("bindTag") public static void setBindTag(View view, Object bindData) {
        view.setTag(R.string.view_tag, bindData);
    }

    @BindingAdapter("click")
    public static void bindClick(View view, User user) {
        view.getTag();
    }
}
