/*
 * Hosts the order details screen. onCreate reads the order id from the launch intent, asks an
 * activity-scoped OrderDetailsViewModel to load it, sets up the bound toolbar, then attaches the
 * content fragment. OrderDetailsFragment fetches the same view model through this activity, so it
 * only observes what was loaded here. newIntent builds a launch with the id stored under the
 * shared key.
 */
package cn.jalvotia.app.hbmuying.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.OrderDetailsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.OrderDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class OrderDetailsActivity extends DataBindingActivity<OrderDetailsActBinding> {

    private static final String EXTRA_ORDER_ID = "order_id";

    private OrderDetailsViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getOrderDetailsViewModel(this);

        Intent intent = getIntent();
        if (intent != null) {
            String orderId = intent.getStringExtra(EXTRA_ORDER_ID);
            viewModel.loadOrder(orderId);
        }

        setupToolbar(getBinding().toolbar);

        Fragment contentFragment = findContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), contentFragment, R.id.contentFrame);
    }

    private Fragment findContentFragment() {
        // After recreation the fragment manager restores the fragment in contentFrame, so that
        // instance is reused instead of creating a second one.
        Fragment contentFragment = getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        return contentFragment == null
                ? OrderDetailsFragment.newInstance() : contentFragment;
    }

    public static Intent newIntent(Context context, @NonNull String orderId) {
        return new Intent(context, OrderDetailsActivity.class).putExtra(EXTRA_ORDER_ID, orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_details_act;
    }
}
