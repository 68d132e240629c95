/*
 * Screen showing a member's take records for one goods item. createIntent packs the member and
 * goods ids. onCreate hands them to the activity-scoped DepositRecordsViewModel, which
 * DepositTakeRecordsFragment gets from the same activity and loads from. The activity then sets up
 * the toolbar and places that fragment in contentFrame.
 */
package cn.jalvotia.app.hbmuying.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.DepositTakeRecordsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.DepositRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class DepositTakeRecordsActivity extends DataBindingActivity<DepositTakeRecordsActBinding> {

    private static final String EXTRA_MEMBER_ID = "member_id";
    private static final String EXTRA_GOODS_ID = "goods_id";

    public static Intent createIntent(Context context, @NonNull String memberId, @NonNull String goodsId) {
        return new Intent(context, DepositTakeRecordsActivity.class)
                .putExtra(EXTRA_MEMBER_ID, memberId)
                .putExtra(EXTRA_GOODS_ID, goodsId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without an intent the view model's params are not set here.
        if (intent != null) {
            String memberId = intent.getStringExtra(EXTRA_MEMBER_ID);
            String goodsId = intent.getStringExtra(EXTRA_GOODS_ID);
            DepositRecordsViewModel viewModel = AppViewModelProviders.getDepositRecordsViewModel(this);
            // Set during onCreate, so the params are in place before the fragment's
            // onActivityCreated calls load.
            viewModel.setParams(memberId, goodsId);
        }

        setupToolbar(getBinding().toolbar);

        Fragment frag = findOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), frag, R.id.contentFrame);
    }

    private Fragment findOrCreateFragment() {
        // After recreation the fragment manager already holds the fragment, so it is reused rather
        // than a new one being made.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return frag == null ? DepositTakeRecordsFragment.newInstance() : frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.deposit_take_records_act;
    }
}
