/*
 * A screen for picking a group for the members whose ids arrive in the launch intent. onCreate
 * gives the ids to SetGroupViewModel, sets up the toolbar and adds SetGroupFragment, which lists
 * the groups and uses the same view model with this activity as owner. When the view model's save
 * state delivers to the success observer, onGroupSaved sets RESULT_OK and finishes the screen.
 */
package cn.jalvotia.app.hbmuying.group;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.databinding.SetGroupActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.SetGroupViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import java.util.ArrayList;
import java.util.Set;

/**
 * 设置分组页面
 *
 */

public class SetGroupActivity extends DataBindingActivity<SetGroupActBinding> implements SetGroupListener {


    /**
     * This public key is read here as a string array list; newIntent writes an ArrayList copy of
     * the id set under it.
     */
    public static final String EXTRA_MEMBERS_IDS = "members_ids";
    private SetGroupViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getSetGroupViewModel(this);

        if (getIntent() != null) {

            ArrayList<String> ids = getIntent().getStringArrayListExtra(EXTRA_MEMBERS_IDS);

            // If the extra is absent, the ids passed here are null.
            viewModel.setSelectedIds(ids);
        }


        setupToolbar(getBinding().toolbar);


        Fragment fragment = findOrCreateFragment();

        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);


        observeSave();

    }


    private void observeSave() {

        // The fragment observes this same save state with observeState to show progress and
        // errors; here, any value that reaches the observer ends the screen.
        viewModel.getSaveState()

                .observeSuccess(this, new Observer<GroupBean>() {
                    @Override
                    public void onChanged(@Nullable GroupBean aVoid) {
                        onGroupSaved();

                    }
                });
    }


    private Fragment findOrCreateFragment() {

        Fragment currentFragment = getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (currentFragment != null) {
            return currentFragment;
        }


        return SetGroupFragment.newInstance();

    }

    @Override
    protected int getLayoutId() {


        return R.layout.set_group_act;
    }


    @Override
    public void onGroupSaved() {

        setResult(RESULT_OK);

        finish();
    }

    /**
     * The set is copied into an ArrayList so it fits the string-list extra that onCreate reads;
     * the list order follows the set's iteration order.
     */
    public static Intent newIntent(Context context, @NonNull Set<String> memberIds) {


        return new Intent(context, SetGroupActivity.class)
                .putExtra(EXTRA_MEMBERS_IDS, new ArrayList<>(memberIds));
    }
}
