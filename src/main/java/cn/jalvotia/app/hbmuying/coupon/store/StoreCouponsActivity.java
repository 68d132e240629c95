/*
 * Screen that shows a toolbar and the coupon tabs fragment in its content frame.
 */
package cn.jalvotia.app.hbmuying.coupon.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.StoreCouponsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;

/**
 *
 * 商家优惠券页面
 */
public class StoreCouponsActivity extends DataBindingActivity<StoreCouponsActBinding>{

    public static Intent newIntent(Context context) {
        // Builds an explicit intent with no extras.
        return new Intent(context, StoreCouponsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_coupons_act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);
        // After recreation the fragment manager may already hold a fragment in contentFrame, and
        // that one is reused instead of building a second CouponTabsFragment.
        Fragment fragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    private Fragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = CouponTabsFragment.newInstance();
        }
        return fragment;
    }

}
