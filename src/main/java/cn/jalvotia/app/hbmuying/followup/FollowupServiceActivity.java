/*
 * Hosts the follow-up service screen for one store service passed in the launching intent. It
 * hands that service to the view model, binds the view model to the layout and places the list
 * fragment in contentFrame. It then turns view-model events into navigation: a member selection
 * opens member details, a task selection opens supplement settings for a result, and a selected
 * service opens member search. Adding a member runs through the options menu, and every activity
 * result is passed back to the view model.
 */
package cn.jalvotia.app.hbmuying.followup;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.databinding.FollowupServiceBinding;
import cn.jalvotia.app.hbmuying.followup.search.SearchFollowupMembersActivity;
import cn.jalvotia.app.hbmuying.followup.supplementsettings.SupplementSettingsActivity;
import cn.jalvotia.app.hbmuying.member.add.AddMemberActivity;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.FollowupServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 随访服务
 */
public class FollowupServiceActivity extends DataBindingActivity<FollowupServiceBinding> implements
        FollowupMemberSelectionListener, ServiceNavigator {

    /**
     * Request codes for startActivityForResult; onActivityResult hands each one back to the view
     * model, which tells the screens apart by them.
     */
    public static final int REQUEST_ADD_MEMBER = 0;
    public static final int REQUEST_CODE_RESERVED = 1;
    public static final int REQUEST_SUPPLEMENT_SETTINGS = 2;

    /**
     * Key under which newIntent stores the service and onCreate reads it back.
     */
    private static final String SERVICE_KEY_EXTRA = "followup_service_key";
    private static final String SEARCH_MODE_EXTRA = "search_mode";

    private FollowupServiceViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = AppViewModelProviders.getFollowupServiceViewModel(this);

        Intent intent = getIntent();
        // Without an intent, no service is set on the view model.
        if (intent != null) {
            viewModel.setService((StoreFollowupServiceBean) intent.getParcelableExtra(SERVICE_KEY_EXTRA));
        }

        // Set before the fragment is added, so layout bindings can see the view model.
        getBinding().setViewModel(viewModel);

        setupToolbar(getBinding().toolbar);
        getBinding().searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click doesn't open search itself: it updates the selected service, and the
                // getSelectedService observer opens search once a non-null value arrives.
                viewModel.updateSelectedService();
            }
        });

        Fragment contentFragment = getContentFragment();
        ActivityFragmentUtils.addFragmentNoTag(getSupportFragmentManager(), contentFragment, R.id.contentFrame);

        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getMemberSelection().observe(this, new Observer<FollowupMemberBean>() {
            @Override
            public void onChanged(@Nullable FollowupMemberBean memberBean) {
                handleMemberChanged(memberBean);
            }

            public void handleMemberChanged(@Nullable FollowupMemberBean memberBean) {
                // Null selections are ignored, so a cleared selection in the view model opens
                // nothing.
                if (memberBean != null) {
                    openMemberDetails(memberBean);
                }
            }
        });

        viewModel.getTaskSelection().observe(this, new Observer<FollowupTaskBean>() {
            @Override
            public void onChanged(@Nullable FollowupTaskBean taskBean) {
                handleTaskChanged(taskBean);
            }

            public void handleTaskChanged(@Nullable FollowupTaskBean taskBean) {
                if (taskBean != null) {
                    // The member and the task data both come from the task bean, so a task must
                    // carry them for the settings screen to open.
                    openSupplementSettings(taskBean.getFollowupMember(), taskBean, taskBean.getTaskData());
                }
            }
        });

        viewModel.getSelectedService().observe(this, new Observer<StoreFollowupServiceBean>() {
            @Override
            public void onChanged(@Nullable StoreFollowupServiceBean serviceBean) {
                handleServiceChanged(serviceBean);
            }

            public void handleServiceChanged(@Nullable StoreFollowupServiceBean serviceBean) {
                if (serviceBean == null) {
                    return;
                }

                openSearch(serviceBean);
            }
        });
    }

    /**
     * Reuses a fragment already in contentFrame, such as one the fragment manager restored after
     * recreation, and creates a non-search list fragment only when none is there.
     */
    private Fragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            fragment = FollowupMemberSearchFragmentFactory.tryLoadData();
        }

        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.followup_service_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item is tolerated, and the base class still receives every selection.
        if (item != null && item.getItemId() == R.id.menu_add_member) {
            openAddMember();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openSearch(StoreFollowupServiceBean service) {
        startActivity(SearchFollowupMembersActivity.newIntent(this, service));
    }

    @Override
    public void openAddMember() {
        Intent addMemberIntent = AddMemberActivity.createIntent(this);
        startActivityForResult(addMemberIntent, REQUEST_ADD_MEMBER);
    }

    @Override
    public void openMemberDetails(@NonNull FollowupMemberBean member) {
        // Only the member id goes to the details screen.
        Intent detailsIntent = MemberDetailsActivity.newIntent(this, member.getId());
        startActivity(detailsIntent);
    }

    @Override
    public void openSupplementSettings(@NonNull FollowupMemberBean member, @NonNull FollowupTaskBean taskBean, @NonNull FollowupTaskDataBean taskDataBean) {
        Intent intent = SupplementSettingsActivity.newIntent(this, member, taskBean, taskDataBean);
        startActivityForResult(intent, REQUEST_SUPPLEMENT_SETTINGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base call runs first; then the view model receives every result with its request
        // code and its data, which may be null.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.followup_service_act;
    }

    /**
     * Builds the intent this screen expects; onCreate casts the service extra back to
     * StoreFollowupServiceBean.
     */
    public static Intent newIntent(Context context, @NonNull StoreFollowupServiceBean serviceBean) {
        return new Intent(context, FollowupServiceActivity.class)
                .putExtra(SERVICE_KEY_EXTRA, serviceBean);
    }
}
