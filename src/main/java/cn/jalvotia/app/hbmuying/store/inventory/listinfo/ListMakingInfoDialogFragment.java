/*
 * Dialog showing who made the selected inventory list and when, read from the list-info view model
 * through the host activity. The view model is fetched in onCreate, which runs before
 * onCreateDialog reads the selected record from it. The text is put together once when the dialog
 * is built, and the custom layout's positive button closes it.
 */
package cn.jalvotia.app.hbmuying.store.inventory.listinfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryListInfoViewModel;

/**
 * 仅展示盘点单的盘点人与盘点时间的对话框
 */
public class ListMakingInfoDialogFragment extends DialogFragment implements View.OnClickListener {

    private InventoryListInfoViewModel viewModel;

    public static ListMakingInfoDialogFragment newInstance() {
        return new ListMakingInfoDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = AppViewModelProviders.getInventoryListInfoViewModel(getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null record leaves the checker and time empty after their labels.
        InventoryRecordBean selectRecord = viewModel.selectedRecord.get();
        Context context = getContext();
        // Builds "checker label：checker" and "time label：time" on two lines.
        StringBuilder infoSb = new StringBuilder(context.getString(R.string.inventory_checker)).append("：")
                .append(selectRecord == null ? "" : selectRecord.getChecker()).append("\n")
                .append(context.getString(R.string.inventory_time)).append("：")
                .append(selectRecord == null ? "" : selectRecord.getCreatedTime());
        View root = LayoutInflater.from(context).inflate(R.layout.dialog, null);
        TextView titleTv = (TextView) root.findViewById(R.id.title);
        TextView messageTv = (TextView) root.findViewById(R.id.message);
        Button positiveBtn = (Button) root.findViewById(R.id.positive);
        titleTv.setText(R.string.list_making_info);
        messageTv.setText(infoSb);
        positiveBtn.setOnClickListener(this);
        // The custom view replaces the standard dialog contents, so the button listener set above
        // is what closes it.
        return  new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setView(root)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        // The only listener here is the positive button, so any click dismisses the dialog.
        dismiss();
    }
}
