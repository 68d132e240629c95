/*
 * Hosts the stocktaking screen: it places the list fragment in the content frame, turns search and
 * scan events from the inventory view model into launches of the search and scanner screens, and
 * opens the records screen from the toolbar menu. Both launched screens use one request code, and
 * a successful result reloads the goods map of the goods view model. Leaving through the toolbar
 * navigation button or the back key resets the goods view model's records. The fragment and the
 * confirm dialog request their view models with this activity as well.
 */
package cn.jalvotia.app.hbmuying.store.inventory.main;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.InventoryActBinding;
import cn.jalvotia.app.hbmuying.store.inventory.records.InventoryRecordsActivity;
import cn.jalvotia.app.hbmuying.store.inventory.scanner.ScannerActivity;
import cn.jalvotia.app.hbmuying.store.inventory.search.SearchGoodsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 商品盘点
 *
 */
public class InventoryActivity extends DataBindingActivity<InventoryActBinding> implements InventoryNavigator {
    
    /**
     * Shared by the scanner and search launches; onActivityResult checks only this code and the OK
     * result, so it cannot tell which of the two screens returned.
     */
    private static final int REQUEST_CODE = 0;
    
    private InventoryGoodsViewModel goodsViewModel;
    
    private InventoryViewModel inventoryViewModel;
    
    @Override
    protected int getLayoutId() {
        return R.layout.inventory_act;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitInventory();
            }
        });
        
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(),
                getCurrentFragment(),
                R.id.contentFrame);
        
        goodsViewModel = AppViewModelProviders.getInventoryGoodsViewModel(this);
        inventoryViewModel = AppViewModelProviders.getInventoryViewModel(this);
        // Needs inventoryViewModel to be assigned on the line before, because the observers are
        // registered on its events.
        observeViewModels();
    }
    
    /**
     * Reuses a fragment the manager already holds in the frame, such as one restored after
     * recreation, and creates a new one only when the frame is empty.
     */
    private Fragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        return fragment == null ? InventoryFragment.tryLoadData() : fragment;
    }
    
    private void observeViewModels() {
        inventoryViewModel.getSearchEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                openSearch();
            }
        });
        
        inventoryViewModel.getScanEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                openScanner();
            }
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inventory_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item != null && item.getItemId() == R.id.records) {
            openRecords();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onBackPressed() {
        // The records are reset after the default back handling, the same reset that exitInventory
        // does before finishing.
        super.onBackPressed();
        goodsViewModel.resetRecords();
    }
    
    public static Intent newIntent(Context context) {
        return new Intent(context, InventoryActivity.class);
    }
    
    @Override
    public void openRecords() {
        // Started without a request code, so returning from the records screen triggers no reload
        // in onActivityResult.
        startActivity(InventoryRecordsActivity.createIntent(this));
    }
    
    @Override
    public void openScanner() {
        startActivityForResult(ScannerActivity.createIntent(this), REQUEST_CODE);
    }
    
    @Override
    public void openSearch() {
        startActivityForResult(SearchGoodsActivity.createIntent(this), REQUEST_CODE);
    }
    
    @Override
    public void exitInventory() {
        // Reset happens before finish(), matching the back-key path in onBackPressed.
        goodsViewModel.resetRecords();
        finish();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK; a cancelled scan or search leaves the current goods map as it
        // is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            goodsViewModel.loadGoodsMap();
        }
    }
}
