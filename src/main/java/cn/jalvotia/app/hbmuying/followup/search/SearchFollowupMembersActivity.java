/*
 * A search screen that finds follow-up members within one follow-up service, which arrives in the
 * launching intent. On creation it gives that service to FollowupServiceViewModel. Each submitted
 * keyword is then passed to the view model's onSearch. FollowupMemberSearchFragmentFactory
 * supplies the result fragment. This activity observes the member and task selections the view
 * model publishes and turns each one into a launch of the member details screen or the supplement
 * settings screen. Use newIntent to build the launch intent, because onCreate reads the service
 * under the same extra key.
 */
package cn.jalvotia.app.hbmuying.followup.search;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.search.SearchActivity;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.followup.FollowupMemberSearchFragmentFactory;
import cn.jalvotia.app.hbmuying.followup.FollowupMemberSelectionListener;
import cn.jalvotia.app.hbmuying.followup.supplementsettings.SupplementSettingsActivity;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 搜索随访会员
 */

public class SearchFollowupMembersActivity extends SearchActivity implements FollowupMemberSelectionListener {


    private static final String EXTRA_FOLLOWUP_SERVICE = "followup_service";

    private FollowupServiceViewModel viewModel2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The view model must be assigned before the intent is read and before observeSearchQuery
        // runs, because both use it.
        viewModel2 = AppViewModelProviders.getFollowupServiceViewModel(this);

        Intent intent = getIntent();

        if (intent != null) {

            // If the extra is missing, getParcelableExtra returns null and that null is passed on
            // to setService.
            StoreFollowupServiceBean serviceBean = intent.getParcelableExtra(EXTRA_FOLLOWUP_SERVICE);

            viewModel2.setService(serviceBean);
        }

        setSearchHint(R.string.search_members_hint);

        // The observers are tied to this activity's lifecycle, so they stop receiving values once
        // it is destroyed.
        observeSearchQuery();

    }

    @Override
    protected Fragment createDefaultFragment() {

        return FollowupMemberSearchFragmentFactory.newInstance(true);
    }

    @Override
    protected void onSearchSubmitted(@NonNull String keyword) {

        viewModel2.onSearch(keyword);
    }

    private void observeSearchQuery() {

        viewModel2.getMemberSelection()
                .observe(this, new Observer<FollowupMemberBean>() {
                    @Override
                    public void onChanged(@Nullable FollowupMemberBean member) {

                        // A null selection is ignored and opens nothing.
                        if (member == null) return;


                        openMemberDetails(member);
                    }
                });
        viewModel2.getTaskSelection()
                .observe(this, new Observer<FollowupTaskBean>() {
                    @Override
                    public void onChanged(@Nullable FollowupTaskBean taskBean) {

                        if (taskBean == null) return;

                        // The member and the task data both come from the selected task itself,
                        // not from a separate selection.
                        openSupplementSettings(taskBean.getFollowupMember(), taskBean, taskBean.getTaskData());
                    }
                });
    }

    @Override
    public void openMemberDetails(@NonNull FollowupMemberBean member) {

        startActivity(MemberDetailsActivity.newIntent(this, member.getId()));
    }

    @Override
    public void openSupplementSettings(@NonNull FollowupMemberBean member, @NonNull FollowupTaskBean task, @NonNull FollowupTaskDataBean taskData) {

        startActivity(SupplementSettingsActivity.newIntent(this, member, task, taskData));
    }

    /**
     * Builds the intent that onCreate expects, with the service stored under
     * EXTRA_FOLLOWUP_SERVICE.
     */
    public static Intent newIntent(Context context, @NonNull StoreFollowupServiceBean service) {


        return new Intent(context, SearchFollowupMembersActivity.class)
                .putExtra(EXTRA_FOLLOWUP_SERVICE, service);
    }
}
