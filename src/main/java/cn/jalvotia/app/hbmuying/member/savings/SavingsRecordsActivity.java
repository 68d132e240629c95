/*
 * Opens the savings records screen for one member. createIntent stores a non-null member id as an
 * extra. onCreate reads the id back and hands it to the SavingsRecordsViewModel before adding the
 * records fragment to the content frame. The fragment later gets its view model from
 * AppViewModelProviders with this same activity.
 */
package cn.jalvotia.app.hbmuying.member.savings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.SavingsRecordsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SavingsRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class SavingsRecordsActivity extends DataBindingActivity<SavingsRecordsActBinding> {

    private SavingsRecordsViewModel viewModel;

    /**
     * Private, so createIntent is the only way shown to set this extra.
     */
    private static final String MEMBER_ID_KEY = "member_id";

    @Override
    public int getLayoutId() {
        return R.layout.savings_records_act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getSavingsRecordsViewModel(this);
        Intent intent = getIntent();
        // If the extra is missing, getStringExtra returns null and setMemberId receives null. The
        // member id is set before the fragment is added.
        if (intent != null) {
            String memberId = intent.getStringExtra(MEMBER_ID_KEY);
            viewModel.setMemberId(memberId);
        }

        setupToolbar(getBinding().toolbar);
        Fragment fragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    private Fragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Reuses the fragment already in the frame after recreation instead of adding a second
        // one.
        return fragment == null ?
                SavingsRecordsFragment.tryLoadData() :
                fragment;
    }


    public static Intent createIntent(Context context, @NonNull String memberId) {
        return new Intent(context, SavingsRecordsActivity.class)
                .putExtra(MEMBER_ID_KEY, StringUtils.requireNonNull(memberId, "memberId cannot be null"));
    }

}
