/*
 * Asks the user to confirm before deleting members. On the positive button it calls deleteMembers
 * on the activity-scoped view model. Closing is left to AlertDialog, which dismisses itself after
 * a button click.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class DeleteMembersDialog extends DialogFragment implements DialogInterface.OnClickListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.deleteMembersPromptDialogTitle)
                .setMessage(R.string.deleteMembersPromptDialogMessage)
                .setPositiveButton(R.string.deleteMembersPromptDialogPositiveText, this)
                .setNegativeButton(R.string.deleteMembersPromptDialogNegativeText, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                // Only the positive button acts here; the negative button matches no case and
                // simply lets the dialog close.
                AppViewModelProviders.getDeleteMembersViewModel(getActivity()).deleteMembers();
                break;
        }
    }

    public static DeleteMembersDialog newInstance() {
        return new DeleteMembersDialog();
    }
}
