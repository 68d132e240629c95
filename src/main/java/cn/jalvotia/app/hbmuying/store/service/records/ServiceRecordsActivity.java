/*
 * Hosts the service records screen for one owner, passed in as a person id plus a flag telling
 * whether it is a staff id. onCreate sets up the activity-scoped ServiceRecordsViewModel, which
 * ServiceRecordsFragment obtains through the same provider and activity. It then adds that
 * fragment and binds the view model to the layout. Selecting a record reaches this activity
 * through the view model's selected record and opens MemberDetailsActivity for the record's
 * client. The date filter menu item opens RecordsFilterActivity, and its result is passed to the
 * view model.
 */
package cn.jalvotia.app.hbmuying.store.service.records;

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
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;
import cn.jalvotia.app.hbmuying.databinding.ServiceRecordsActBinding;
import cn.jalvotia.app.hbmuying.member.details.MemberDetailsActivity;
import cn.jalvotia.app.hbmuying.member.recordsfilter.RecordsFilterActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class ServiceRecordsActivity extends DataBindingActivity<ServiceRecordsActBinding>
        implements OnMemberClickListener {

    private static final String KEY_PERSON_ID = "person_id";

    private static final String KEY_IS_STAFF_ID = "is_staff_id";

    /**
     * Request code for the filter screen; the view model receives it again through
     * onActivityResult.
     */
    public static final int REQUEST_CODE_FILTER = 0;

    private ServiceRecordsViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getServiceRecordsViewModel(this);

        Intent intent = getIntent();
        if (intent != null) {
            // Without the flag the id is treated as a staff id; a missing person id arrives as
            // null.
            viewModel.setOwner(intent.getBooleanExtra(KEY_IS_STAFF_ID, true),
                    intent.getStringExtra(KEY_PERSON_ID));
            // The view model's first load ran before the owner was known; load again for it.
            viewModel.refresh();
        }

        setupToolbar(getBinding().toolbar);

        // After recreation the fragment manager still holds the earlier fragment, and that
        // instance is reused instead of a new one being created.
        Fragment contentFragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(),
                contentFragment, R.id.contentFrame);

        getBinding().setViewModel(viewModel);

        observeViewModel();
    }

    private void observeViewModel() {
        // Tapping a record sets the selected record in the view model; a null selection is
        // ignored.
        viewModel.getSelectedRecord().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object item) {
                handleRecord((ServiceRecordBean) item);
            }

            public void handleRecord(@Nullable ServiceRecordBean record) {
                if (record != null) {
                    onMemberClick(record.getClientId());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_records_act;
    }

    private Fragment getContentFragment() {
        ServiceRecordsFragment contentFragment = (ServiceRecordsFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (contentFragment == null) {
            contentFragment = ServiceRecordsFragment.newInstance();
        }
        return contentFragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.service_records_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null) {
            if (item.getItemId() == R.id.date_filter) {
                Intent intent = RecordsFilterActivity.createIntent(this);
                // The chosen filter comes back through onActivityResult below.
                startActivityForResult(intent, REQUEST_CODE_FILTER);
            }
        }
        // The superclass result is returned even when the filter item was handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMemberClick(@NonNull String clientId) {
        startActivity(MemberDetailsActivity.newIntent(this, clientId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the view model, whatever its request code.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the extras that onCreate reads back under the same keys.
     */
    public static Intent newIntent(Context context, @NonNull String ownerId, boolean isStaffId) {
        return new Intent(context, ServiceRecordsActivity.class)
                .putExtra(KEY_PERSON_ID, ownerId)
                .putExtra(KEY_IS_STAFF_ID, isStaffId);
    }
}
