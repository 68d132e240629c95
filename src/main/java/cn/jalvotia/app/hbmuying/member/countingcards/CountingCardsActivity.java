/*
 * Shows a member's counting cards. The member id from the launching intent goes to the
 * counting-cards view model, then the list fragment is placed in the content frame. Launch it
 * through createIntent, so the member id extra is stored under the key this activity reads.
 */
package cn.jalvotia.app.hbmuying.member.countingcards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.CountingCardsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.CountingCardsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 计次卡管理会员页面
 */

public class CountingCardsActivity extends DataBindingActivity<CountingCardsActBinding> {

    /**
     * Intent extra key, written by createIntent and read in onCreate.
     */
    private static final String EXTRA_MEMBER_ID = "member_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // The card load starts before the fragment is attached; the fragment fetches the view
            // model through this activity and observes its state.
            CountingCardsViewModel viewModel = AppViewModelProviders.getCountingCardsViewModel(this);
            // An intent without this extra passes a null member id.
            viewModel.loadCard(intent.getStringExtra(EXTRA_MEMBER_ID));
        }
        setupToolbar(getBinding().toolbar);
        // A fragment already in the content frame, for example after the activity is recreated, is
        // reused instead of building a second one.
        Fragment fragment = findOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    private Fragment findOrCreateFragment() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = CountingCardsFragment.newInstance();
        }
        return fragment;
    }

    public static Intent createIntent(Context context, @NonNull String memberId) {
        return new Intent(context, CountingCardsActivity.class)
                .putExtra(EXTRA_MEMBER_ID, memberId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.counting_cards_act;
    }
}
