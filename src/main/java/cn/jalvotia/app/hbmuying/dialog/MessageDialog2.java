/*
 * Shows a one-button informational message from a string passed to newInstance. The string travels
 * in the fragment arguments, onCreate reads it through readArguments, and onCreateDialog uses it
 * as the AlertDialog message. Pressing the button only dismisses the dialog; unlike ConfirmDialog,
 * nothing is posted.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.jalvotia.app.hbmuying.R;

public class MessageDialog2 extends DialogFragment implements DialogInterface.OnClickListener
{


    private static final String ARG_MESSAGE = "message";
    private String message;

    public static MessageDialog2 newInstance(String message)
    {
        MessageDialog2 messageDialog = new MessageDialog2();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        messageDialog.setArguments(args);
        return messageDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Context context = getContext();
        // The AlertDialog builder needs a context; without one the base DialogFragment's plain
        // dialog is returned.
        if (context != null)
        {
            return new AlertDialog.Builder(context)
                    .setTitle(R.string.dialog_title_prompt)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, this)
                    .create();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The only button is the positive one, so no check of which is needed.
        dismiss();
    }

    public void readArguments(Bundle args)
    {
        // A null bundle leaves message null, so the dialog shows no message text.
        if (args != null)
        {
            message = args.getString(ARG_MESSAGE);
        }
    }
}
