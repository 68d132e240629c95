/*
 * Shows an account prompt whose message is the username and whose positive button text depends on
 * a type, login or activate. newInstance stores both in the fragment arguments, onCreate reads
 * them back into fields, and onCreateDialog builds the AlertDialog from those fields. A positive
 * click dismisses the dialog and asks the RegisterViewModel from AppViewModelProviders to run
 * validatePassword for login or validatePasswordConfirm for activation; the negative button only
 * dismisses.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.RegisterViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class AccountPromptDialog extends DialogFragment implements DialogInterface.OnClickListener
{
    public static final int TYPE_LOGIN = 0;
    public static final int TYPE_ACTIVATE = 1;
    private static final String USERNAME_KEY = "username";
    private static final String TYPE_KEY = "type";
    private String username;
    private int type;

    /**
     * Values go into the arguments bundle rather than fields, so they are still there when the
     * framework recreates the fragment.
     */
    public static AccountPromptDialog newInstance(String username, int type)
    {
        AccountPromptDialog accountPromptDialog = new AccountPromptDialog();
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putString(USERNAME_KEY, username);
        accountPromptDialog.setArguments(args);
        return accountPromptDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Reads back what newInstance stored; these fields must be filled here because
        // onCreateDialog builds the title, message and buttons from them.
        username = args.getString(USERNAME_KEY);
        type = args.getInt(TYPE_KEY);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.account_prompt)
                .setMessage(username)
                .setNegativeButton(getNegativeButtonText(type), this)
                .setPositiveButton(getPositiveButtonText(type), this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Every button dismisses the dialog; only the positive button then goes on to trigger
        // validation.
        RegisterViewModel registerViewModel = AppViewModelProviders.getRegisterViewModel(getActivity());
        dismiss();
        switch (which)
        {
            default:
                break;
            //点击了确定
            case Dialog.BUTTON_POSITIVE:
                // Any type other than TYPE_LOGIN or TYPE_ACTIVATE does nothing beyond the dismiss
                // above.
                switch (type)
                {
                    default:
                        break;
                    //激活账户
                    case TYPE_ACTIVATE:
                        registerViewModel.validatePasswordConfirm();
                        break;
                    //登录账户
                    case TYPE_LOGIN:
                        registerViewModel.validatePassword();
                        break;
                }
                break;
        }
    }

    private @StringRes
    int getPositiveButtonText(int type)
    {
        // Starts at 0, so a type other than the two constants yields resource id 0.
        int res = 0;
        switch (type)
        {
            case TYPE_LOGIN:
                res = R.string.to_login_account;
                break;
            case TYPE_ACTIVATE:
                res = R.string.to_activate_account;
                break;
        }
        return res;
    }

    private @StringRes
    int getNegativeButtonText(int type)
    {
        // Returns the same "no" string for every type; the parameter does not change the result.
        return R.string.no;
    }
}
