/*
 * Shows an import-contacts message with a single confirm button that only closes the dialog.
 * newInstance stores the code and message in the arguments, and onCreateDialog reads them back
 * each time the dialog is built. show2 displays the fragment under a fixed tag.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import cn.jalvotia.app.hbmuying.R;

public class ImportContactsDialog extends DialogFragment
        implements DialogInterface.OnClickListener {

    private int    code;
    private String message;

    public static ImportContactsDialog newInstance(int code, String message) {
        ImportContactsDialog fragment = new ImportContactsDialog();
        // Values are passed through arguments, so an instance re-created by the framework keeps them.
        Bundle args = new Bundle();
        args.putInt("code", code);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments the message stays null, and the dialog shows only its title and
        // button.
        if (args != null) {
            code = args.getInt("code");
            message = args.getString("message");
        }
        return new AlertDialog.Builder(getContext()).setTitle(R.string.import_contacts)
                                                    .setMessage(message)
                                                    .setPositiveButton(R.string.confirm, this)
                                                    .create();
    }

    private static final String TAG = "j";

    @Override public void onClick(DialogInterface dialog, int which) {
        dismiss();
    }

    public void show2(FragmentManager manager) {
        // Uses the class tag, so the fragment can later be looked up by that tag in the same
        // FragmentManager.
        show(manager, TAG);
    }
}
