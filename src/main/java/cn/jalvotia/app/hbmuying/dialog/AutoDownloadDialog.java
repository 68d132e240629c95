/*
 * Lets the user choose between two auto-download options and writes the result to the
 * activity-scoped VersionViewModel. The current setting arrives as a boolean argument and decides
 * which row starts out selected. A tap on either row sets updateEnabled and closes the dialog at
 * once.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class AutoDownloadDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String KEY_IS_AUTO = "isAuto";

    /**
     * Defaults to true, which also applies when the argument is missing.
     */
    private boolean isAuto = true;
    private VersionViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // True preselects row 0 and false preselects row 1; onClick applies the same mapping in
        // reverse.
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.apkAutoDownloadDialogTitle)
                .setSingleChoiceItems(R.array.apkAutoDownloadDialogChoiceItems, isAuto ? 0 : 1, this)
                .create();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched from the host activity, so this dialog and the activity share one view model.
        viewModel = AppViewModelProviders.getVersionViewModel(getActivity());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Row 0 enables updates and any other row disables them; for example, tapping row 1 passes
        // false.
        viewModel.setUpdateEnabled(which == 0);
        dismiss();
    }

    public static AutoDownloadDialog newInstance(boolean isAuto) {
        AutoDownloadDialog autoDownloadDialog = new AutoDownloadDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean(KEY_IS_AUTO, isAuto);
        autoDownloadDialog.setArguments(arguments);
        return autoDownloadDialog;
    }

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            isAuto = arguments.getBoolean(KEY_IS_AUTO, true);
        }
    }
}
