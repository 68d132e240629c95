/*
 * Hosts the records filter screen: it puts the filter fragment into the content frame and returns
 * the chosen dates to whoever started it. The activity and the fragment both get a
 * RecordsFilterViewModel from AppViewModelProviders with this activity. The submit menu item calls
 * applyFilter. When the view model's range LiveData emits a non-null array, onDatesSelected sets
 * it as a RESULT_OK extra under FILTER_DATE_KEY and finishes the activity.
 */
package cn.jalvotia.app.hbmuying.member.recordsfilter;

import android.app.Activity;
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
import cn.jalvotia.app.hbmuying.databinding.RecordsFilterActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class RecordsFilterActivity extends DataBindingActivity<RecordsFilterActBinding> implements OnDatesSelectedListener {

    private RecordsFilterViewModel viewModel;

    /**
     * Extra key under which the selected dates come back in the result intent, as a String array.
     */
    public static final String FILTER_DATE_KEY = "filter_date";

    @Override
    public int getLayoutId() {
        return R.layout.records_filter_act;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);
        Fragment fragment = getContentFragment();
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        // The range observer is set up only after the content fragment has been added.
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel = AppViewModelProviders.getRecordsFilterViewModel(this);

        viewModel.getRange().observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] dates) {
                // A null emission is ignored and the screen stays open; only a non-null range ends
                // the activity.
                if (dates != null) {
                    onDatesSelected(dates);
                }
            }
        });
    }

    private Fragment getContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Reuses a fragment already in the frame, as after the activity is recreated, so that a
        // second copy is not added; otherwise a new one is created.
        return fragment == null ?
                RecordsFilterFragment.tryLoadData() :
                fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (menu != null) {
            getMenuInflater().inflate(R.menu.records_filter_menu, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.menu_submit:
                // The result does not come back here; it arrives later through the range observer.
                viewModel.applyFilter();
                break;
        }
        return  true;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, RecordsFilterActivity.class);
    }

    @Override
    public void onDatesSelected(@NonNull String[] dates) {
        // The dates are returned as a String[] extra, and finish() then closes the screen.
        setResult(Activity.RESULT_OK, new Intent().putExtra(FILTER_DATE_KEY, dates));
        finish();
    }
}
