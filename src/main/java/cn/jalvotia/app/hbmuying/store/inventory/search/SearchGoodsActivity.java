/*
 * Search screen for inventory goods, built on SearchActivity. Its default content is
 * InventorySearchFragment, and each submitted query goes to the goods view model's loadGoods with
 * false as the second argument. It also watches the inventory view model's scanned goods and, on
 * each change, opens a CheckGoodsDialogFragment unless one is already attached under its tag.
 */
package cn.jalvotia.app.hbmuying.store.inventory.search;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.jalvotia.app.hbmuying.app.search.SearchActivity;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.store.inventory.CheckGoodsDialogFragment;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.GoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class SearchGoodsActivity extends SearchActivity {

    /**
     * Serves as the fragment tag under which the check dialog is shown and looked up.
     */
    private static final String TAG = "InventorySearchActivity";

    private GoodsViewModel goodsViewModel;

    private InventoryGoodsViewModel inventoryGoodsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        goodsViewModel = AppViewModelProviders.getGoodsViewModel(this);
        inventoryGoodsViewModel = AppViewModelProviders.getInventoryGoodsViewModel(this);
        observeSearchQuery();
    }

    private void observeSearchQuery() {
        // The emitted goods, even null, are not used; the emission alone triggers the dialog
        // check.
        inventoryGoodsViewModel.getScannedGoods().observe(this, new Observer<InventoriedGoodsBean>() {
            @Override
            public void onChanged(@Nullable InventoriedGoodsBean goods) {
                onGoodsChanged(goods);
            }

            public void onGoodsChanged(@Nullable InventoriedGoodsBean goodsBeans) {
                findContentFragment();
            }
        });
    }

    @Override
    protected void onSearchSubmitted(@NonNull String query) {
        // The superclass handles the query first, and only then does the goods load start.
        super.onSearchSubmitted(query);
        goodsViewModel.loadGoods(query, false);
    }

    @Override
    protected Fragment createDefaultFragment() {
        return InventorySearchFragment.newInstance();
    }

    private void findContentFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Skips a second dialog while one is registered under the tag, so repeated emissions do
        // not stack dialogs.
        if (manager.findFragmentByTag(TAG) instanceof CheckGoodsDialogFragment) {
            return;
        }
        CheckGoodsDialogFragment.newInstance(0).show(manager, TAG);
    }

    /**
     * Builds an explicit intent for launching this screen from any context.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SearchGoodsActivity.class);
    }

}
