/*
 * Shows an upgrade prompt for a newer remote version and, on either button, starts
 * AppUpgradeService with the APK URL. The RemoteAppInfoBean travels in the fragment arguments set
 * by newInstance and is read back in onCreate. It then supplies the message text in onCreateDialog
 * and the URL in onClick. Both buttons start the service; the only difference is the boolean
 * passed to createUpgradeIntent, which is false for the positive button and true for the negative
 * one.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cn.jalvotia.app.hbmuying.AppUpgradeService;
import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.RemoteAppInfoBean;

public class AppUpgradeDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String KEY_REMOTE_APP_INFO = "remoteAppInfo";

    /**
     * Null until onCreate reads the arguments. buildMessage and onClick both dereference it, so
     * the dialog must be built through newInstance with a non-null bean.
     */
    protected RemoteAppInfoBean appInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.versionUpgradeDialogTitle)
                .setPositiveButton(R.string.versionUpgradeDialogPositiveButtonText, this)
                .setNegativeButton(R.string.versionUpgradeDialogNegativeButtonText, this)
                .setMessage(buildMessage(appInfo))
                .create();
    }

    /**
     * A null or empty description selects the default message resource; any other description is
     * inserted into the format string.
     */
    private String buildMessage(RemoteAppInfoBean appInfo) {
        String description = appInfo.getDescription();
        return TextUtils.isEmpty(description) ?
                getString(R.string.versionUpgradeDefaultDialogMessageText) :
                getString(R.string.versionUpgradeDescriptionFormat, description);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                getContext().startService(AppUpgradeService.createUpgradeIntent(getContext(), appInfo.getApkUrl(), false));
                break;
            case AlertDialog.BUTTON_NEGATIVE:
                getContext().startService(AppUpgradeService.createUpgradeIntent(getContext(), appInfo.getApkUrl(), true));
                break;
            default:
                break;
        }
        // Runs after every click, including a button value that matches no case above.
        dismiss();
    }

    public static AppUpgradeDialog newInstance(RemoteAppInfoBean remoteAppInfo) {
        AppUpgradeDialog upgradeDialog = new AppUpgradeDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_REMOTE_APP_INFO, remoteAppInfo);
        upgradeDialog.setArguments(arguments);
        return upgradeDialog;
    }

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            appInfo = arguments.getParcelable(KEY_REMOTE_APP_INFO);
        }
    }
}
