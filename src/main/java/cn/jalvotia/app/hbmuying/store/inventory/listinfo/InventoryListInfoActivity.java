/*
 * Detail screen for one inventory record. It reads the record from the launching intent, passes it
 * to the list-info view model and hosts InventoryListInfoFragment in the content frame. A popup
 * menu, built on first use and then reused, offers three filters; a choice sets a filter code on
 * the view model and closes the menu. The menu is also closed when the activity is destroyed.
 */
package cn.jalvotia.app.hbmuying.store.inventory.listinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.databinding.InventoryListInfoActBinding;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryListInfoViewModel;

/**
 * 盘点单详情页
 */
public class InventoryListInfoActivity extends DataBindingActivity<InventoryListInfoActBinding> implements View.OnClickListener {

    /**
     * Key shared by newIntent, which writes the record, and onCreate, which reads it back.
     */
    private static final String EXTRA_INVENTORY_RECORD = "inventory_record";

    private InventoryListInfoViewModel viewModel;

    /*筛选菜单*/
    private PopupWindow filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.inventory_list_info_act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = AppViewModelProviders.getInventoryListInfoViewModel(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The parcelable read here is the one newIntent stored; if the extra is missing, the
            // view model receives null.
            viewModel.setSelectedRecord((InventoryRecordBean) intent.getParcelableExtra(EXTRA_INVENTORY_RECORD));
        }
        setupToolbar(getBinding().toolbar, false);
        // currentFragment reuses a fragment already in the frame, so a restored activity does not
        // get a second list fragment.
        ActivityFragmentUtils.addFragment(getSupportFragmentManager(), currentFragment(), R.id.contentFrame);
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked button is the anchor the menu drops down from.
                showFilterMenu(v);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a popup still on screen, so it is not left attached to a destroyed activity.
        dismissFilterMenu();
    }

    private Fragment currentFragment() {
        Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The fragment is found in the frame after recreation; a new one is made only on a first
        // start.
        if (contentFragment == null) {
            contentFragment = InventoryListInfoFragment.newInstance();
        }
        return contentFragment;
    }

    /**
     * 显示筛选菜单
     *
     * @param dropDownView 菜单弹出View
     */
    private void showFilterMenu(@NonNull View dropDownView) {
        // Built once and kept in filterPopup; later calls only show it again.
        if (filterPopup == null) {
            View menu = getLayoutInflater().inflate(R.layout.inventory_list_info_menu_view, null);
            menu.findViewById(R.id.filter_all).setOnClickListener(this);
            menu.findViewById(R.id.filter_profit).setOnClickListener(this);
            menu.findViewById(R.id.filter_loss).setOnClickListener(this);
            // The popup is focusable, and with the transparent background and outside touch
            // enabled, a touch outside closes it.
            PopupWindow popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(-1);
            popupWindow.setBackgroundDrawable(new ColorDrawable(getColor(R.color.transparent)));
            popupWindow.setOutsideTouchable(true);
            this.filterPopup = popupWindow;
        }
        // Negative offsets move the menu left by d32 and up by d8 relative to the anchor's
        // bottom-left corner.
        this.filterPopup.showAsDropDown(dropDownView, -getResources().getDimensionPixelOffset(R.dimen.d32), -getResources().getDimensionPixelOffset(R.dimen.d8));
    }

    /**
     * 关闭筛选菜单
     */
    private void dismissFilterMenu() {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    public static Intent newIntent(Context context, @NonNull InventoryRecordBean record) {
        return new Intent(context, InventoryListInfoActivity.class)
                .putExtra(EXTRA_INVENTORY_RECORD, record);
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        // 筛选类型：0 全部，1 盘盈，2 盘亏
        switch (v.getId()) {
            case R.id.filter_all:
                viewModel.setFilter(0);
                break;
            case R.id.filter_profit:
                viewModel.setFilter(1);
                break;
            case R.id.filter_loss:
                viewModel.setFilter(2);
                break;
            default:
                // do nothing.
                break;
        }
        // Runs for every click on a menu item, including ids the switch ignores.
        dismissFilterMenu();
    }
}
