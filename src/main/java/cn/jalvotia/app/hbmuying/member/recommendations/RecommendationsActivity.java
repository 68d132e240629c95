/*
 * Hosts RecommendationsFragment for one member. The member id from the launching intent is set as
 * the keyword on RecommendationsViewModel before the fragment is added. The fragment then obtains
 * the view model through this same activity.
 */
package cn.jalvotia.app.hbmuying.member.recommendations;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.RecommendationsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.RecommendationsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class RecommendationsActivity
        extends DataBindingActivity<RecommendationsActBinding> {

    private static final String EXTRA_MEMBER_ID = "memberId";

    private RecommendationsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = AppViewModelProviders.getRecommendationsViewModel(this);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so an intent not built by
            // createIntent passes a null keyword.
            viewModel.setKeyword(intent.getStringExtra(EXTRA_MEMBER_ID));
        }
        setupToolbar(getBinding().toolbar);
        // After recreation the fragment manager already holds the fragment in contentFrame, so
        // that one is reused instead of creating a second.
        Fragment fragment = findOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    private Fragment findOrCreateFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return fragment == null ? RecommendationsFragment.tryLoadData() : fragment;
    }

    /**
     * Builds the intent whose extra onCreate reads back under EXTRA_MEMBER_ID.
     */
    public static Intent createIntent(Context context, @NonNull String memberId) {
        return new Intent(context, RecommendationsActivity.class).putExtra(EXTRA_MEMBER_ID, memberId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommendations_act;
    }
}
