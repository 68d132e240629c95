/*
 * Hosts the coupon details screen. It reads the CouponBean passed through createIntent, hands the
 * bean's id to the details, issue-record and SMS view models, and places CouponDetailsFragment in
 * the content frame. An issue event opens IssueCouponsActivity for a result, and a share event
 * starts sharing; the share's status, empty and progress events become toasts and a loading
 * indicator. A RESULT_OK from the issue screen refreshes the record list, and every activity
 * result is also forwarded to the UMeng share API.
 */
package cn.jalvotia.app.hbmuying.coupon.details;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.Result;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.coupon.issue.IssueCouponsActivity;
import cn.jalvotia.app.hbmuying.databinding.CouponDetailsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ShareViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsAlertViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.umeng.socialize.UMShareAPI;

public class CouponDetailsActivity extends DataBindingActivity<CouponDetailsActBinding> implements OnIssueCouponListener {

    /**
     * Request code for the issue screen. onActivityResult compares against it to decide whether to
     * refresh the records.
     */
    private static final int REQUEST_ISSUE_COUPON = 0;
    private static final String EXTRA_COUPON_BEAN = "coupon_bean";

    private CouponDetailsViewModel couponDetailsViewModel;
    private IssueCouponRecordsViewModel issueCouponRecordsViewModel;
    private SmsAlertViewModel smsAlertViewModel;
    private ShareViewModel shareViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_details_act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // The view models are fetched before the intent is read, so the coupon can be pushed into
        // them before the fragment is added below.
        couponDetailsViewModel = AppViewModelProviders.getCouponDetailsViewModel(this);
        issueCouponRecordsViewModel = AppViewModelProviders.getIssueCouponRecordsViewModel(this);
        smsAlertViewModel = AppViewModelProviders.getSmsAlertViewModel(this);
        shareViewModel = AppViewModelProviders.getShareViewModel(this);
        if (intent != null) {
            final CouponBean couponBean = intent.getParcelableExtra(EXTRA_COUPON_BEAN);
            couponDetailsViewModel.setCoupon(couponBean);
            issueCouponRecordsViewModel.setCouponId(couponBean.getId());
            smsAlertViewModel.setStoreId(couponBean.getId());
        }
        setupToolbar(getBinding().toolbar);

        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), findOrCreateContentFragment(), R.id.contentFrame);

        observeIssueCoupon();
        observeViewModels();
    }

    private void observeViewModels() {
        couponDetailsViewModel.getShareEvent().observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(@Nullable CouponBean couponBean) {
                shareViewModel.share(CouponDetailsActivity.this, couponBean);
            }
        });
        // Maps each share Result to a toast. A null value shows nothing.
        shareViewModel.getStatus().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if (result == null) return;
                switch (result) {
                    case SUCCESS:
                        showToastRes(R.string.msg_share_success);
                        break;
                    case FAILURE:
                        showToastRes(R.string.msg_share_failure);
                        break;
                    case CANCEL:
                        showToastRes(R.string.msg_share_cancel);
                        break;
                }
            }
        });
        // The event carries no data and only triggers the empty_coupon_to_share message.
        shareViewModel.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                showToastRes(R.string.empty_coupon_to_share);
            }
        });
        // Shows the loading indicator while the share runs and hides it for any other non-null
        // state.
        shareViewModel.getShareState().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(@Nullable NetworkState state) {
                if (state == null)
                    return;
                showLoading(state.isRunning());
            }
        });
    }

    private void observeIssueCoupon() {
        couponDetailsViewModel.getIssueEvent().observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(@Nullable CouponBean bean) {
                // A null issue event is ignored. Otherwise the coupon id goes to onIssueCoupon,
                // the same entry point the listener interface exposes.
                if (bean == null)
                    return;
                onIssueCoupon(bean.getId());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to UMShareAPI, including results for the issue request code, so
        // share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the issue screen triggers a refresh; RESULT_CANCELED, for
        // example, leaves the list as it is.
        if (requestCode == REQUEST_ISSUE_COUPON && resultCode == RESULT_OK) {
            issueCouponRecordsViewModel.refresh();
        }
    }

    /**
     * Looks for a fragment already in contentFrame, as after the activity is recreated, and builds
     * a new CouponDetailsFragment only when none is found.
     */
    private Fragment findOrCreateContentFragment() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
        if (fragment == null)
            fragment = CouponDetailsFragment.newInstance();
        return fragment;
    }

    /**
     * The bean must be non-null, because onCreate reads it back and calls getId on it.
     */
    public static Intent createIntent(Context context, @NonNull CouponBean couponBean) {
        return new Intent(context, CouponDetailsActivity.class)
                .putExtra(EXTRA_COUPON_BEAN, couponBean);
    }

    @Override
    public void onIssueCoupon(@NonNull String couponId) {
        // Started for a result with REQUEST_ISSUE_COUPON so that onActivityResult can refresh the
        // records afterwards.
        startActivityForResult(IssueCouponsActivity.createIntent(this, couponId),
                REQUEST_ISSUE_COUPON);
    }
}
