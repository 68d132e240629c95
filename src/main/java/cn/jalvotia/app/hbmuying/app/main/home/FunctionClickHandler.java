/*
 * Holds the home view model and, on a click, reads the item index from the view tag that
 * FunctionAdapter sets under the view_tag key.
 */
package cn.jalvotia.app.hbmuying.app.main.home;

import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.HomeViewModel;

public class FunctionClickHandler {

    private HomeViewModel viewModel;

    public FunctionClickHandler(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onItemClick(View view) {
        int index = (int) view.getTag(R.string.view_tag);
    }

}
