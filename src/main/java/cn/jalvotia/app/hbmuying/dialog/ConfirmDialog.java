/*
 * Asks the user to confirm a message and reports the answer over EventBusUtils as a
 * DialogResultEvent tagged with an int flag, so a listener can tell which question was answered.
 * newInstance puts the message and flag in the fragment arguments, onCreate copies them into
 * fields through readArguments, and onCreateDialog builds a confirm/cancel AlertDialog from those
 * fields. Confirm posts accepted true, cancel posts accepted false, and both then dismiss the
 * dialog.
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
import cn.jalvotia.app.hbmuying.data.DialogResultEvent;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;

public class ConfirmDialog extends DialogFragment implements DialogInterface.OnClickListener
{

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_FLAG = "flag";
    private String message;
    private int flag;

    public static ConfirmDialog newInstance(String message, int flag)
    {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_FLAG, flag);
        confirmDialog.setArguments(args);
        return confirmDialog;
    }

    /**
     * No flag is stored here, so readArguments falls back to 0 and the posted event carries code
     * 0.
     */
    public static ConfirmDialog newInstance(String message)
    {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        confirmDialog.setArguments(args);
        return confirmDialog;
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
        // dialog is returned instead.
        if (context != null)
        {
            return new AlertDialog.Builder(context)
                    .setTitle(R.string.dialog_title_prompt)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, this)
                    .setNegativeButton(R.string.cancel, this)
                    .create();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        switch (which)
        {
            default:
                break;
            case Dialog.BUTTON_POSITIVE:
                // The flag becomes the event code, e.g. newInstance(msg, 3) then Confirm posts
                // code 3 with accepted true.
                EventBusUtils.post(new DialogResultEvent(flag, true));
                break;
            case Dialog.BUTTON_NEGATIVE:
                EventBusUtils.post(new DialogResultEvent(flag, false));
                break;
        }
        // Runs for every button, after any event has been posted.
        dismiss();
    }

    /**
     * A null bundle leaves message null and flag 0, their field defaults.
     */
    public void readArguments(Bundle args)
    {
        if (args != null)
        {
            message = args.getString(ARG_MESSAGE);
            flag = args.getInt(ARG_FLAG, 0);
        }
    }
}
