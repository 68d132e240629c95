/*
 * Explains why a permission is needed before asking for it, and reports the user's choice two
 * ways: an optional PermissionCallback handed to newInstance and a DialogResultEvent posted
 * through EventBusUtils. The permission name is kept in the fragment arguments and read back in
 * onCreate; onCreateDialog maps it to a message and builds an AlertDialog that a touch outside
 * won't close. The positive button counts as granted, while the negative button and the back key
 * count as denied; each of these paths posts the shared event and dismisses.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.data.DialogResultEvent;
import cn.jalvotia.app.hbmuying.utils.ResourceUtils;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;

public class PermissionDialog extends DialogFragment implements DialogInterface.OnClickListener, DialogInterface.OnKeyListener
{
    private static final String ARG_PERMISSION = "permission";
    private String permission;
    private PermissionCallback callback;
    /**
     * One event instance is reused for every report; built with the no-argument constructor, its
     * code stays -1 and only accepted changes.
     */
    private final DialogResultEvent result = new DialogResultEvent();

    public static PermissionDialog newInstance(String permission)
    {
        PermissionDialog fragment = new PermissionDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PERMISSION, permission);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback lives only in a field and is not part of the arguments bundle.
     */
    public static PermissionDialog newInstance(String permission, PermissionCallback callback)
    {
        PermissionDialog fragment = new PermissionDialog();
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putString(ARG_PERMISSION, permission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null)
        {
            permission = args.getString(ARG_PERMISSION);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog build = new AlertDialog.Builder(getContext())
                .setTitle(R.string.permissionPromptDialogTitle)
                .setMessage(getPermissionMessage(permission))
                .setCancelable(false)
                .setNegativeButton(R.string.permissionPromptDialogNegativeButtonText, this)
                .setPositiveButton(R.string.permissionPromptDialogPositiveButtonText, this)
                .setOnKeyListener(this)
                .create();
        // With setCancelable(false) as well, neither an outside tap nor back cancels the dialog by
        // itself; the buttons and onKey close it instead.
        build.setCanceledOnTouchOutside(false);
        return build;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Cleared on detach so no callback is invoked after the fragment leaves its host.
        callback = null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        switch (which)
        {
            default:
                break;
            case Dialog.BUTTON_NEGATIVE:
                // The callback runs before reportResult posts the event and dismisses.
                if (callback != null)
                {
                    callback.onDenied(permission);
                }
                reportResult(false);
                break;
            case Dialog.BUTTON_POSITIVE:
                if (callback != null)
                {
                    callback.onGranted(permission);
                }
                reportResult(true);
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // Back counts as a denial and returning true consumes the key; here the event is posted
        // before the callback runs, the reverse of the order in onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            reportResult(false);
            if (callback != null)
            {
                callback.onDenied(permission);
            }
            return true;
        }
        return false;
    }

    private void reportResult(boolean accepted)
    {
        // Sets accepted on the shared event, posts it, then closes the dialog.
        result.setAccepted(accepted);
        EventBusUtils.post(result);
        dismiss();
    }

    public interface PermissionCallback
    {
        void onGranted(String permission);

        void onDenied(String permission);
    }


    private CharSequence getPermissionMessage(String permission)
    {
        // A permission not listed below leaves res at 0, which makes the message null so the
        // dialog shows no message text.
        int res = 0;
        switch (permission)
        {
            case Manifest.permission.CAMERA:
                res = R.string.permissionPromptDialogMessage_camera;
                break;
            case Manifest.permission.READ_PHONE_STATE:
                res = R.string.permissionPromptDialogMessage_readPhoneState;
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                res = R.string.permissionPromptDialogMessage_readExternalStorage;
                break;
            case Manifest.permission.READ_CONTACTS:
                res = R.string.permissionPromptDialogMessage_readContacts;
                break;
        }
        // A matched permission, e.g. CAMERA, has its string id resolved to text through
        // ResourceUtils.getText.
        return res != 0 ? ResourceUtils.getText(res) : null;
    }


}
