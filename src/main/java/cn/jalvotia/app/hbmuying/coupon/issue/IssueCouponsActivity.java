/*
 * Hosts the member-picking step of issuing one coupon. The coupon id arrives in the launch intent
 * and is stored in IssueCouponsViewModel, and a SelectMembersFragment fills the content frame. The
 * toolbar's submit item asks SelectMembersViewModel to submit. Its submitted map of selected
 * members is reduced to a key set and handed to issueCouponsViewModel.issue. An issue result
 * closes the screen with RESULT_OK, while a no-selection event only shows a hint toast and leaves
 * the screen open.
 */
package cn.jalvotia.app.hbmuying.coupon.issue;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.IssueCouponsActBinding;
import cn.jalvotia.app.hbmuying.member.edit.SelectMembersFragment;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SelectMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.Map;

public class IssueCouponsActivity extends DataBindingActivity<IssueCouponsActBinding> implements IssueCallback {

    /**
     * Extra key shared by createIntent and onCreate; both must use the same key or the coupon id
     * is not found.
     */
    private static final String COUPON_ID_EXTRA = "coupon_id";
    private IssueCouponsViewModel issueCouponsViewModel;
    private SelectMembersViewModel selectMembersViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.issue_coupons_act;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view models are obtained before the intent is read, because the coupon id is stored
        // in issueCouponsViewModel.
        issueCouponsViewModel = AppViewModelProviders.getIssueCouponsViewModel(this);
        selectMembersViewModel = AppViewModelProviders.getSelectMembersViewModel(this);
        Intent intent = getIntent();
        // With no intent, setCouponName is skipped and the view model keeps whatever coupon value
        // it already holds.
        if (intent != null) {
            String couponId = intent.getStringExtra(COUPON_ID_EXTRA);
            issueCouponsViewModel.setCouponName(couponId);
        }

        setupToolbar(getBinding().toolbar);
        // After recreation, getContentFragment returns the fragment already in the frame instead
        // of building a new one.
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), getContentFragment(), R.id.contentFrame);
        observeIssueEvents();
        observeSelectedMembers();
    }

    private void observeSelectedMembers() {
        selectMembersViewModel.getSubmitResult().observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(@Nullable Map<String, String> selected) {
                // Only the map's keys are passed on, so its values are dropped here; a null map is
                // forwarded as null rather than as an empty set.
                issueCouponsViewModel.issue(selected == null ? null : selected.keySet());
            }
        });

    }

    private void observeIssueEvents() {
        issueCouponsViewModel.getIssueResult().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any emitted value, including null, counts as success and closes the screen.
                onIssued();
            }
        });
        issueCouponsViewModel.getNoSelectionEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The screen stays open so the user can pick members and submit again.
                showToastRes(R.string.select_members_hint);
            }
        });
    }

    private Fragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return fragment == null ? SelectMembersFragment.newInstance() : fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.issue_coupons_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.submit:
                // This only triggers the selection view model; the issue call itself runs in the
                // observer set up in observeSelectedMembers.
                selectMembersViewModel.submit();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The coupon id is required; onCreate reads it back under COUPON_ID_EXTRA.
     */
    public static Intent createIntent(Context context, @NonNull String couponId) {
        return new Intent(context, IssueCouponsActivity.class)
                .putExtra(COUPON_ID_EXTRA, couponId);
    }

    @Override
    public void onIssued() {
        setResult(RESULT_OK);
        finish();
    }

}
