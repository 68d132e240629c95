/*
 * Confirmation dialog shown when counted goods fall short of expected ones: it reports a total and
 * a remaining count and lets the user submit anyway or go back to counting. The two counts arrive
 * as fragment arguments from newInstance and are also written to the saved state, so they survive
 * recreation. Only the positive button calls submitAndReset on the goods view model; either button
 * dismisses the dialog.
 */
package cn.jalvotia.app.hbmuying.store.inventory.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.view.CustomDialogBuilder;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

/**
 * 商品盘点-未完成确认提示
 */
public class InventoryConfirmDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String TOTAL_COUNT_KEY = "total_count";

    private static final String REMAINING_COUNT_KEY = "remaining_count";

    private static final String MESSAGE_FORMAT = "总共盘点%d件商品,剩余%d件未盘点";

    private InventoryGoodsViewModel goodsViewModel;

    private int totalCount;

    private int remainingCount;

    public static InventoryConfirmDialog newInstance(int totalCount, int remainingCount) {

        InventoryConfirmDialog dialog = new InventoryConfirmDialog();

        Bundle args = new Bundle();
        args.putInt(TOTAL_COUNT_KEY, totalCount);
        args.putInt(REMAINING_COUNT_KEY, remainingCount);

        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle initBundle = getArguments();
        // Arguments take priority; the saved bundle is used only when there are no arguments. With
        // both null, restoreState returns at once and both counts stay 0.
        restoreState(initBundle != null || savedInstanceState == null ? initBundle : savedInstanceState);
        goodsViewModel = AppViewModelProviders.getInventoryGoodsViewModel(getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // A saved bundle overrides the values read in onCreate; both hold the same two keys.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        // For example 10 and 3 produce a message that 10 items were counted in total and 3 remain
        // uncounted.
        String message = StringUtils.format(MESSAGE_FORMAT, totalCount, remainingCount);

        return new CustomDialogBuilder(getContext(), R.style.AlertDialogTheme).setMessage(message)
                .setPositiveButton("继续提交", this)
                .setNegativeButton("继续盘点", this)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TOTAL_COUNT_KEY, totalCount);
        outState.putInt(REMAINING_COUNT_KEY, remainingCount);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        totalCount = savedInstanceState.getInt(TOTAL_COUNT_KEY);
        remainingCount = savedInstanceState.getInt(REMAINING_COUNT_KEY);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The negative button only dismisses, leaving the counted goods in place so counting can
        // continue.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            goodsViewModel.submitAndReset();
        }
        this.dismiss();
    }
}
