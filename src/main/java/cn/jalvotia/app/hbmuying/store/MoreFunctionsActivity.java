/*
 * Shows extra store functions as a four-column grid and opens the inventory screen when the first
 * entry is tapped. Icons come from a local array and names from the functions_part2 string array.
 * FunctionAdapter receives both and reports taps back here by position.
 */
package cn.jalvotia.app.hbmuying.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.app.main.home.FunctionAdapter;
import cn.jalvotia.app.hbmuying.app.main.home.FunctionClickListener;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.MoreFunctionsActivityBinding;
import cn.jalvotia.app.hbmuying.store.inventory.main.InventoryActivity;

public class MoreFunctionsActivity extends DataBindingActivity<MoreFunctionsActivityBinding>
        implements FunctionClickListener, InventoryNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getBinding().toolbar);

        // Holds one icon; position 0 in onFunctionClick is treated as the inventory entry.
        int[] resIds = {R.mipmap.ic_function_inventory};
        String[] nameIds = getResources().getStringArray(R.array.functions_part2);
        FunctionAdapter adapter = new FunctionAdapter(resIds, nameIds, this);
        RecyclerView rvFunctions2 = getBinding().extraFunctionsList;
        // The grid has four columns, so entries fill rows four at a time.
        rvFunctions2.setLayoutManager(new GridLayoutManager(this, 4));
        rvFunctions2.setAdapter(adapter);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MoreFunctionsActivity.class);
    }

    @Override
    public void onFunctionClick(int position) {
        // Any other position does nothing; only index 0 leads anywhere.
        if (position == 0) {
            openInventory();
        }
    }

    @Override
    public void openInventory() {
        Intent intent = InventoryActivity.newIntent(this);
        // This screen is not finished, so Back from the inventory returns here.
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_functions_act;
    }
}
