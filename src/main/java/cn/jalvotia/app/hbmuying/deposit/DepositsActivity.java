/*
 * Hosts DepositsFragment for one member and opens the take-records screen for a chosen deposit.
 * The member id from the intent goes into the activity-scoped DepositsViewModel and
 * DeleteDepositViewModel, which the fragment fetches from the same activity. The fragment doesn't
 * start the next screen itself. A row click selects the deposit in DepositsViewModel, this
 * activity observes that selection, and onDepositSelected starts DepositTakeRecordsActivity with
 * the member id and the deposit's goods id. The member id is also kept in the saved instance
 * state.
 */
package cn.jalvotia.app.hbmuying.deposit;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.databinding.DepositsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.DepositsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class DepositsActivity extends DataBindingActivity<DepositsActBinding> implements DepositSelectListener {

    private static final String EXTRA_MEMBER_ID = "member_id";
    private DepositsViewModel viewModel;
    private String memberId;

    public static Intent createIntent(Context context, @NonNull String memberId) {

        return new Intent(context, DepositsActivity.class).putExtra(EXTRA_MEMBER_ID, memberId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getDepositsViewModel(this);

        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra(EXTRA_MEMBER_ID);
            // The extra is read a second time and gives the same value as memberId.
            viewModel.setMemberId(intent.getStringExtra(EXTRA_MEMBER_ID));
            // DepositsFragment's deletes go through this member id too.
            AppViewModelProviders.getDeleteDepositViewModel(this).setMemberId(memberId);
        }

        setupToolbar(getBinding().toolbar);

        Fragment frag = findOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), frag, R.id.contentFrame);

        // Observed after the fragment is added, with the activity as lifecycle owner.
        observeDeposit();
    }

    private void observeDeposit() {
        viewModel.getSelectedDeposit().observe(this, new Observer<DepositBean>() {
            @Override
            public void onChanged(@Nullable DepositBean deposit) {
                applyDeposit(deposit);
            }

            public void applyDeposit(@Nullable DepositBean deposit) {
                // A null selection opens nothing.
                if (deposit == null) {
                    return;
                }

                onDepositSelected(deposit);
            }
        });
    }

    private Fragment findOrCreateFragment() {
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return frag == null ? DepositsFragment.newInstance() : frag;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // onRestoreInstanceState runs after onCreate, so the saved value replaces the one just
        // read from the intent.
        outState.putString(EXTRA_MEMBER_ID, memberId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The bundle is non-null here because the framework calls this only when there is saved
        // state.
        memberId = savedInstanceState.getString(EXTRA_MEMBER_ID);
    }

    @Override
    public void onDepositSelected(@NonNull DepositBean deposit) {
        // memberId can be null if the intent had no extra, even though createIntent marks the
        // parameter non-null.
        startActivity(DepositTakeRecordsActivity.createIntent(this, memberId, deposit.getGoodsId()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.deposits_act;
    }
}
