/*
 * Opens the consumption analysis screen for one member. newIntent packs the member id and an
 * optional list of purchase categories into extras. onCreate reads them back, passes both to the
 * view model through init, and then shows the toolbar and the content fragment. The fragment gets
 * its view model from AppViewModelProviders with this activity, as onCreate does.
 */
package cn.jalvotia.app.hbmuying.member.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.databinding.ConsumptionAnalysisActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityUtils;
import cn.jalvotia.app.hbmuying.viewmodel.ConsumptionAnalysisViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionAnalysisActivity extends DataBindingActivity<ConsumptionAnalysisActBinding> {

    private static final String EXTRA_MEMBER_ID = "member_id";
    private static final String EXTRA_BUY_CATES = "buy_cates";

    private ConsumptionAnalysisViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched first because init below needs the instance.
        viewModel = AppViewModelProviders.getConsumptionAnalysisViewModel(this);

        Intent intent = getIntent();
        // Without an intent, init is not called at all.
        if (intent != null) {
            String memberId = intent.getStringExtra(EXTRA_MEMBER_ID);
            ArrayList<MemberDetailsBean.BuyCateBean> buyCates =
                    intent.getParcelableArrayListExtra(EXTRA_BUY_CATES);
            viewModel.init(memberId, buyCates);
        }

        setupToolbar(getBinding().toolbar);
        ConsumptionAnalysisFragment fragment = (ConsumptionAnalysisFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // After a configuration change, the FragmentManager restores the fragment into
        // contentFrame. So a new fragment is created and attached only on first creation.
        if (fragment == null) {
            fragment = ConsumptionAnalysisFragment.newInstance();
            ActivityUtils.attachFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }
    }

    public static Intent newIntent(Context context, @NonNull String memberId,
                                   @Nullable List<MemberDetailsBean.BuyCateBean> buyCates) {
        // The list is copied into an ArrayList because the extra must be an ArrayList of
        // Parcelables. A null list is stored as null, and onCreate then reads null back.
        return new Intent(context, ConsumptionAnalysisActivity.class)
                .putExtra(EXTRA_MEMBER_ID, memberId)
                .putParcelableArrayListExtra(EXTRA_BUY_CATES,
                        buyCates == null ? null : new ArrayList<>(buyCates));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.consumption_analysis_act;
    }
}
