/*
 * Search screen for one member's consumption records: the launch intent carries a member id, which
 * onCreate sets on a ConsumptionRecordsViewModel before any search runs, and each submitted
 * keyword then goes to the same view model. The results list is a ConsumptionRecordsFragment
 * supplied through the SearchActivity hook. A goods selection arrives either through the view
 * model's selected-goods stream or through the ConsumptionRecordsCallback, and both routes end in
 * onGoodsOrderClick, which opens order details for that goods' order id.
 */
package cn.jalvotia.app.hbmuying.member.search;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.search.SearchActivity;
import cn.jalvotia.app.hbmuying.bean.GoodsBean;
import cn.jalvotia.app.hbmuying.member.consumption.ConsumptionRecordsCallback;
import cn.jalvotia.app.hbmuying.member.consumption.ConsumptionRecordsFragment;
import cn.jalvotia.app.hbmuying.order.OrderDetailsActivity;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class SearchConsumptionRecordsActivity extends SearchActivity implements ConsumptionRecordsCallback {

    /**
     * Key shared by newIntent and onCreate; the member id only arrives if both use it.
     */
    private static final String EXTRA_MEMBER_ID = "member_id";

    private ConsumptionRecordsViewModel viewModel3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel3 = AppViewModelProviders.getConsumptionRecordsViewModel(this);

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, getStringExtra returns null and that null is passed on
            // unchanged.
            viewModel3.setMemberId(intent.getStringExtra(EXTRA_MEMBER_ID));
        }

        setSearchHint(R.string.search_consumption_records_hint);

        observeSearchQuery();
    }


    @Override
    protected Fragment createDefaultFragment() {
        return ConsumptionRecordsFragment.newInstance(true);
    }

    @Override
    protected void onSearchSubmitted(@NonNull String keyword) {
        viewModel3.setKeyword(keyword);
    }

    private void observeSearchQuery() {

        viewModel3.getSelectedGoods().observe(this, new Observer<GoodsBean>() {
            @Override
            public void onChanged(@Nullable GoodsBean goods) {
                // A null value is skipped, so an unset or cleared selection opens nothing.
                if (goods == null) {
                    return;
                }

                onGoodsOrderClick(goods);
            }
        });
    }

    @Override
    public void onGoodsOrderClick(GoodsBean goods) {
        startActivity(OrderDetailsActivity.newIntent(this, goods.getOrderId()));
    }

    public static Intent newIntent(Context context, @NonNull String memberId) {
        return new Intent(context, SearchConsumptionRecordsActivity.class)
                .putExtra(EXTRA_MEMBER_ID, memberId);
    }
}
