/*
 * Hosts a member's consumption record list and routes its actions to other screens. onCreate
 * stores the member id in the view model, attaches the list fragment and subscribes to two view
 * model events. Search and goods taps go through the view model. The search menu item asks it to
 * publish the member id, and the observer of that id opens the search screen. A goods row tapped
 * in the list becomes the selected goods, and its observer opens that order's details. Filter
 * results come back through onActivityResult and are handed to the view model.
 */
package cn.jalvotia.app.hbmuying.member.consumption;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.GoodsBean;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionRecordsActBinding;
import cn.jalvotia.app.hbmuying.member.recordsfilter.RecordsFilterActivity;
import cn.jalvotia.app.hbmuying.member.search.SearchConsumptionRecordsActivity;
import cn.jalvotia.app.hbmuying.order.OrderDetailsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 会员详情-消费记录
 */
public class ConsumptionRecordsActivity
        extends DataBindingActivity<ConsumptionRecordsActBinding>
        implements ConsumptionRecordsCallback, RecordsActionListener {

    private static final String EXTRA_MEMBER_ID = "member_id";

    public static final int REQUEST_CODE_FILTER = 0;

    private ConsumptionRecordsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list fragment calls the same provider with this activity, and its adapter reports
        // goods taps to the view model it gets.
        viewModel = AppViewModelProviders.getConsumptionRecordsViewModel(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, which is passed on unchanged.
            String memberId = intent.getStringExtra(EXTRA_MEMBER_ID);
            viewModel.setMemberId(memberId);
        }
        setupToolbar(getBinding().toolbar);
        // Reuses a fragment already in the frame, for example one restored after recreation,
        // instead of always building a new one.
        Fragment fragment = findOrCreateContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getMemberIdState().observe(this, memberId -> {
            // Null values are ignored, so only a published member id opens the search screen.
            if (memberId != null) {
                onSearch(memberId);
            }
        });
        viewModel.getSelectedGoods().observe(this, goods -> {
            if (goods != null) {
                onGoodsOrderClick(goods);
            }
        });
    }

    private Fragment findOrCreateContentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = ConsumptionRecordsFragment.tryLoadData();
        }
        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.consumption_records_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            switch (item.getItemId()) {
                case R.id.menu_filter:
                    onFilter();
                    break;
                case R.id.menu_search:
                    // This does not open search directly; the member id observer in
                    // observeViewModel reacts and calls onSearch.
                    viewModel.publishMemberId();
                    break;
            }
        }
        // Every item, including unknown ones, is reported as handled.
        return true;
    }

    @Override
    public void onSearch(@NonNull String search) {
        startActivity(SearchConsumptionRecordsActivity.newIntent(this, search));
    }

    @Override
    public void onFilter() {
        startActivityForResult(RecordsFilterActivity.createIntent(this), REQUEST_CODE_FILTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded without checking requestCode or resultCode, so the view model
        // decides what to do with it.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    public static Intent newIntent(Context context, @NonNull MemberDetailsBean memberDetailsBean) {
        // Throws on a null bean; only the bean's id goes into the intent.
        StringUtils.checkNotNull(memberDetailsBean, "memberDetailsBean cannot be null");
        return new Intent(context, ConsumptionRecordsActivity.class)
                .putExtra(EXTRA_MEMBER_ID, memberDetailsBean.getId());
    }

    @Override
    public void onGoodsOrderClick(GoodsBean bean) {
        //跳转到订单详情
        startActivity(OrderDetailsActivity.newIntent(this, bean.getOrderId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.consumption_records_act;
    }
}
