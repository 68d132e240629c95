/*
 * Hosts the inventory records list and opens the detail screen for a chosen record. On create it
 * sets up the toolbar, gets the records view model, places the list fragment in the content frame
 * and starts observing the view model's selected record. Each non-null record emitted there goes
 * to onRecordClick, which starts the list-info activity for it. The fragment's adapter feeds row
 * selections into the view model, which the fragment requests with this activity as argument.
 */
package cn.jalvotia.app.hbmuying.store.inventory.records;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.databinding.InventoryRecordsActBinding;
import cn.jalvotia.app.hbmuying.store.inventory.listinfo.InventoryListInfoActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class InventoryRecordsActivity extends DataBindingActivity<InventoryRecordsActBinding>
        implements InventoryRecordClickListener {

    private InventoryRecordsViewModel viewModel;

    @Override protected int getLayoutId() {
        return R.layout.inventory_records_act;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);

        // Fetched with this activity as argument; the fragment calls the same provider with its
        // host activity, which is how selections made in its list can arrive at the observer
        // below.
        viewModel = AppViewModelProviders.getInventoryRecordsViewModel(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        ActivityFragmentUtils.addFragment(
                fragmentManager, findContentFragment(), R.id.contentFrame
        );
        observeRecords();
    }

    /**
     * Returns the fragment already held in the content frame, as after recreation, and creates a
     * new list fragment only when the frame is empty.
     */
    private Fragment findContentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
        return fragment == null ? InventoryRecordsFragment.newInstance() : fragment;
    }

    private void observeRecords() {
        viewModel.getSelectedRecord().observe(this, new Observer<InventoryRecordBean>() {
            @Override public void onChanged(@Nullable InventoryRecordBean record) {
                // Null values are dropped, keeping the non-null contract of onRecordClick.
                if (record == null) {
                    return;
                }
                onRecordClick(record);
            }
        });
    }

    /**
     * Plain explicit intent; the screen reads no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, InventoryRecordsActivity.class);
    }

    /**
     * Also reached from the selected-record observer; each call starts a new list-info screen for
     * the given record.
     */
    @Override public void onRecordClick(@NonNull InventoryRecordBean record) {
        Intent intent = InventoryListInfoActivity.newIntent(this, record);
        startActivity(intent);
    }
}
