/*
 * Hosts coupon selection for issuing to members chosen elsewhere. The member ids arrive as a
 * string list extra and are added to IssueCouponsViewModel as codes before CouponSelectFragment is
 * shown. The fragment's submit item triggers issuing. The activity finishes with RESULT_OK when an
 * issue result arrives, and with RESULT_CANCELED on the view model's no-codes event.
 */
package cn.jalvotia.app.hbmuying.coupon.select;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.SelectCouponActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.ArrayList;
import java.util.Set;

public class SelectCouponActivity extends DataBindingActivity<SelectCouponActBinding> implements SelectCouponCallback {

    /**
     * Key written by createIntent and read back in onCreate.
     */
    private static final String MEMBER_IDS_EXTRA = "member_ids";
    private IssueCouponsViewModel issueCouponsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.select_coupon_act;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        issueCouponsViewModel = AppViewModelProviders.getIssueCouponsViewModel(this);

        if (getIntent() != null) {
            ArrayList<String> memberIds = getIntent().getStringArrayListExtra(MEMBER_IDS_EXTRA);

            // If the extra is missing, the list is null and is passed to addCodes as is.
            issueCouponsViewModel.addCodes(memberIds);
        }

        setupToolbar(getBinding().toolbar);
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), getContentFragment(), R.id.contentFrame);
        // Observers are attached after the fragment is added; both events end this activity.
        observeIssueEvents();
    }

    private void observeIssueEvents() {
        issueCouponsViewModel.getIssueResult().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any emitted value, including null, counts as success.
                onConfirmed();
            }
        });
        issueCouponsViewModel.getNoCodesEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onCancelled();
            }
        });
    }

    private Fragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return fragment == null ? CouponSelectFragment.newInstance() : fragment;
    }

    public static Intent createIntent(Context context, @NonNull Set<String> selectedMemberIds) {
        // The set is copied into an ArrayList because string lists can be intent extras; the order
        // follows the set's iteration order.
        return new Intent(context, SelectCouponActivity.class)
                .putExtra(MEMBER_IDS_EXTRA, new ArrayList<>(selectedMemberIds));
    }

    @Override
    public void onConfirmed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

}
