/*
 * Hosts the supplement settings screen for one follow-up member, task and task data, all passed in
 * the intent. onCreate stores the three beans in SupplementSettingsViewModel, binds that view
 * model to the layout and adds SupplementSettingsFragment to the content frame. The fragment asks
 * the same provider for the view model, using this activity as owner. The toolbar's submit item
 * calls save on the view model. Any emission of the save result then closes the screen with
 * RESULT_OK through onSettingsSaved.
 */
package cn.jalvotia.app.hbmuying.followup.supplementsettings;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean;
import cn.jalvotia.app.hbmuying.databinding.SupplementSettingsActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 补货设置界面
 *
 */

public class SupplementSettingsActivity extends DataBindingActivity<SupplementSettingsActBinding> implements SupplementSettingsListener {


    /**
     * These keys are shared by newIntent and onCreate, so renaming one side alone would make
     * onCreate read null beans.
     */
    private static final String EXTRA_MEMBER = "member";
    private static final String EXTRA_TASK = "task";
    private static final String EXTRA_TASK_DATA = "task_data";

    private SupplementSettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getSupplementSettingsViewModel(this);

        Intent intent = getIntent();

        if (intent != null) {


            FollowupTaskBean followupTask = intent.getParcelableExtra(EXTRA_TASK);
            FollowupMemberBean followupMember = intent.getParcelableExtra(EXTRA_MEMBER);
            FollowupTaskDataBean taskDataBean = intent.getParcelableExtra(EXTRA_TASK_DATA);

            // All three values are passed on even when extras are missing, in which case some of
            // them are null.
            viewModel.setFollowup(followupMember, followupTask, taskDataBean);


        }


        getBinding().setViewModel(viewModel);

        setupToolbar(getBinding().toolbar);

        // After a configuration change the fragment manager restores the existing fragment, so
        // reusing it avoids stacking a second copy in the content frame.
        Fragment fragment = findOrCreateFragment();

        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);


        observeSaved();
    }

    private void observeSaved() {

        viewModel.getSaveResult()
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {

                        // The emitted value is ignored, so any change, even a null one, is treated
                        // as a finished save.
                        onSettingsSaved();

                    }
                });
    }

    private Fragment findOrCreateFragment() {

        Fragment currentFragment = getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (currentFragment != null) {
            return currentFragment;
        }


        return SupplementSettingsFragment.newInstance();

    }

    @Override
    protected int getLayoutId() {


        return R.layout.supplement_settings_act;
    }


    @Override
    public void onSettingsSaved() {

        setResult(RESULT_OK);

        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        getMenuInflater().inflate(R.menu.supplement_settings_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the submit item triggers a save, and it does not consume the event: every item,
        // including submit, is still passed to super.
        if (item != null && item.getItemId() == R.id.menu_submit) {

            viewModel.save();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the intent with the three beans under the keys that onCreate reads back.
     */
    public static Intent newIntent(Context context, @NonNull FollowupMemberBean member,
                                   @NonNull FollowupTaskBean task,
                                   @NonNull FollowupTaskDataBean taskDataBean) {


        return new Intent(context, SupplementSettingsActivity.class)
                .putExtra(EXTRA_MEMBER, member)
                .putExtra(EXTRA_TASK, task)
                .putExtra(EXTRA_TASK_DATA, taskDataBean);
    }


}
