/*
 * Hosts the store information screen. It inflates store_info_act, sets up the toolbar and places a
 * StoreInfoFragment into contentFrame, and that fragment does the loading and display. Other
 * screens start it through createIntent.
 */
package cn.jalvotia.app.hbmuying.store.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.StoreInfoActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;

public class StoreInfoActivity extends DataBindingActivity<StoreInfoActBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(getBinding().toolbar);

        StoreInfoFragment fragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    /**
     * Returns the fragment already attached to contentFrame, for example after the activity is
     * recreated, and builds a new one only when none is there.
     */
    private StoreInfoFragment getContentFragment() {
        StoreInfoFragment fragment = (StoreInfoFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = StoreInfoFragment.newInstance();
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_info_act;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, StoreInfoActivity.class);
    }

}
