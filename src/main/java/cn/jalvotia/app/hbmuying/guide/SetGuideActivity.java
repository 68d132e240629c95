package cn.jalvotia.app.hbmuying.guide;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.Resource;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.databinding.GuideActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SetGuideViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.ArrayList;
import java.util.Set;

/**
 * the activity hosting the set guide fragment, implements the set guide callback and sets up the toolbar.
 */

public class SetGuideActivity extends DataBindingActivity<GuideActBinding> implements GuideResultCallback {

    private SetGuideViewModel viewModel;
    /**
     * Key shared by newIntent, which writes the member ids, and onCreate, which reads them back.
     */
    private static final String EXTRA_MEMBER_IDS = "member_ids";

    @Override
    protected int getLayoutId() {
        return R.layout.set_guide_act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment asks for this view model with the same activity, so both work on the same
        // save state and selection.
        viewModel = AppViewModelProviders.getSetGuideViewModel(this);
        Intent intent = getIntent();
        if (intent != null) {
            // This is null when the extra is absent, and it is handed to the view model unchanged.
            ArrayList<String> memberIds = intent.getStringArrayListExtra(EXTRA_MEMBER_IDS);
            viewModel.setSelectedIds(memberIds);
        }
        setupToolbar(getBinding().toolbar);
        // findContentFragment reuses a fragment already in the frame, so recreating the activity
        // does not build a fresh instance.
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), findContentFragment(), R.id.contentFrame);
        observeGuideResult();
    }

    /**
     * observe the guide save state to process the save result code.
     */
    private void observeGuideResult() {
        // Only a successful save is acted on here. Running and failed states are shown by the
        // fragment's own observer.
        viewModel.getSaveState().observe(this, new Observer<Resource<GuideBean>>() {
            @Override
            public void onChanged(@Nullable Resource<GuideBean> guideBeanResource) {
                if (guideBeanResource == null) {
                    return;
                }
                if (guideBeanResource.isSuccessful()) {
                    onGuideResult(guideBeanResource.getData());
                }
            }
        });
    }


    /**
     * find the current displayed fragment on the activity, or create a new one.
     */
    private Fragment findContentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            return SetGuideFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onGuideResult(@NonNull GuideBean bean) {
        // No data is attached, so the caller only learns that the save succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * create a route intent for route to the set guide activity then set guide.
     *
     * @param ownerIds the member ids to set the guide for.
     */
    public static Intent newIntent(Context context, @NonNull final Set<String> ownerIds) {
        // The set is copied into an ArrayList because the extra is read back with
        // getStringArrayListExtra. The order follows the set's iteration order.
        return new Intent(context, SetGuideActivity.class).putExtra(EXTRA_MEMBER_IDS, new ArrayList<>(ownerIds));
    }
}
