/*
 * Hosts the service-selection screen. It reads a member's id, name and mobile from the launching
 * intent, places a SaveServiceFragment in the content frame, and passes the member values to the
 * SaveServiceViewModel. It then watches the view model's save result and, on any emission, reports
 * RESULT_OK to the caller and closes. Callers should build the launch intent with createIntent so
 * the extra keys match the ones read in onCreate.
 */
package cn.jalvotia.app.hbmuying.store.service.save;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.SaveServiceActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SaveServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 选择并保存服务内容Activity
 */
public class SaveServiceActivity extends DataBindingActivity<SaveServiceActBinding> implements SaveCompleteListener {

    /**
     * Extra keys shared by createIntent, which writes them, and onCreate, which reads them;
     * changing one side alone leaves the member fields null.
     */
    private static final String EXTRA_MEMBER_ID = "member_id";
    private static final String EXTRA_MEMBER_NAME = "member_name";
    private static final String EXTRA_MEMBER_MOBILE = "member_mobile";

    private SaveServiceViewModel viewModel;
    private String memberId;
    private String memberName;
    private String memberMobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra(EXTRA_MEMBER_ID);
            memberName = intent.getStringExtra(EXTRA_MEMBER_NAME);
            memberMobile = intent.getStringExtra(EXTRA_MEMBER_MOBILE);
        }
        setupToolbar(getBinding().toolbar);

        // On recreation the fragment manager already holds the restored fragment, so it is reused
        // instead of stacking a second one in the same frame.
        SaveServiceFragment fragment = findOrCreateFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        viewModel = AppViewModelProviders.getSaveServiceViewModel(this);
        // getStringExtra returns null for a missing extra, so these values may be null despite
        // createIntent's @NonNull parameters.
        viewModel.setInputs(memberId, memberName, memberMobile);

        observeSaveResult();
    }

    private void observeSaveResult() {
        // Any value posted to the save result, including null, ends the screen; the payload itself
        // is ignored.
        viewModel.getSaveResult().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onSaveComplete();
            }
        });
    }

    private SaveServiceFragment findOrCreateFragment() {
        SaveServiceFragment fragment = (SaveServiceFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null == fragment) {
            fragment = SaveServiceFragment.tryLoadData();
        }
        return fragment;
    }

    @Override
    public void onSaveComplete() {
        setResult(RESULT_OK);
        finish();
    }

    public static Intent createIntent(Context context, @NonNull String memberId,
                                      @NonNull String memberName, @NonNull String memberMobile) {
        return new Intent(context, SaveServiceActivity.class)
                .putExtra(EXTRA_MEMBER_ID, memberId)
                .putExtra(EXTRA_MEMBER_NAME, memberName)
                .putExtra(EXTRA_MEMBER_MOBILE, memberMobile);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.save_service_act;
    }
}
