/*
 * Tells the user that the account isn't active and offers to open ActivateAccountActivity for the
 * given username. newInstance puts the username into the arguments and onCreate reads it back. It
 * is passed into the activity intent when the positive button is pressed.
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
import cn.jalvotia.app.hbmuying.account.activate.ActivateAccountActivity;

public class InactiveAccountDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String KEY_USERNAME = "username";

    private String username;

    public InactiveAccountDialog() {
    }

    public static InactiveAccountDialog newInstance(String username) {
        InactiveAccountDialog instance = new InactiveAccountDialog();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_USERNAME, username);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments without a null check, so the fragment must be created through
        // newInstance or this call throws.
        username = getArguments().getString(KEY_USERNAME);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.account_prompt)
                .setMessage(R.string.accountInactiveDialogMessage)
                .setNegativeButton(R.string.accountInactiveDialogNegativeBtnText, this)
                .setPositiveButton(R.string.accountInactiveDialogPositiveBtnText, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case AlertDialog.BUTTON_NEGATIVE:
                dismiss();
                break;
            case AlertDialog.BUTTON_POSITIVE:
                // Starts activation for the stored username. AlertDialog dismisses itself after a
                // button click, so no explicit dismiss is needed on this branch.
                startActivity(ActivateAccountActivity.createIntent(getContext(), username));
                break;
            default:
                break;
        }
    }
}
