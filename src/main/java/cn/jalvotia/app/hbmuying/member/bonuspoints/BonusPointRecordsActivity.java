/*
 * Hosts the bonus point record list of one member. newIntent puts the member id into the intent,
 * and onCreate passes it to the view model from AppViewModelProviders. onCreate then sets up the
 * toolbar and places the list fragment in contentFrame, where the fragment fetches the view model
 * through the same provider with its host activity.
 */
package cn.jalvotia.app.hbmuying.member.bonuspoints;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.BonusPointRecordsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityUtils;
import cn.jalvotia.app.hbmuying.viewmodel.BonusPointRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class BonusPointRecordsActivity extends DataBindingActivity<BonusPointRecordsActBinding> {

    private static final String EXTRA_MEMBER_ID = "member_id";

    @Override
    protected int getLayoutId() {
        return R.layout.bonus_point_records_act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // With no intent, the view model is not fetched here and no member id is set.
        if (intent != null) {
            BonusPointRecordsViewModel viewModel =
                    AppViewModelProviders.getBonusPointRecordsViewModel(this);
            viewModel.setMemberId(intent.getStringExtra(EXTRA_MEMBER_ID));
        }

        setupToolbar(getBinding().toolbar);

        // Takes the fragment that the FragmentManager restored into contentFrame after recreation,
        // or makes a new one.
        BonusPointRecordsFragment fragment = findOrCreateFragment();

        // Called with either the restored fragment or the new one.
        ActivityUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    private BonusPointRecordsFragment findOrCreateFragment() {
        BonusPointRecordsFragment fragment = (BonusPointRecordsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (fragment == null) {
            fragment = BonusPointRecordsFragment.newInstance();
        }
        return fragment;
    }

    public static Intent newIntent(Context context, @NonNull String memberId) {
        // The member id is the only extra, and onCreate reads it under the same key.
        return new Intent(context, BonusPointRecordsActivity.class)
                .putExtra(EXTRA_MEMBER_ID, memberId);
    }


}
