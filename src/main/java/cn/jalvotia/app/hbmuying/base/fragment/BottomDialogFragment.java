/*
 * Base for dialogs pinned to the bottom of the screen. The content view is inflated and bound once
 * in onCreate, then wrapped in an AlertDialog with the bottom theme. That dialog's window is
 * stretched to full width at the bottom edge.
 */
package cn.jalvotia.app.hbmuying.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jalvotia.app.hbmuying.R;

/**
 * 底部Dialog弹窗基类
 */

public abstract class BottomDialogFragment extends DialogFragment {

    private View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateDialog, which reads contentView; a subclass's bindView sees the
        // view before any dialog exists.
        inflateContent();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog
                = new AlertDialog
                .Builder(getContext(), R.style.Theme_Dialog_Bottom)
                .setView(contentView).create();
        configureWindow(dialog);
        return dialog;
    }

    private void configureWindow(Dialog dialog){
        dialog.setCancelable(true);
        //wrap_content in bottom
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Clearing the decor view's padding lets the MATCH_PARENT width reach both screen edges,
        // and the WRAP_CONTENT height sizes the dialog to the layout.
        window.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    private void inflateContent(){
        // Inflated with no parent, so the root's layout params from XML are not applied; the
        // dialog window sets the size instead.
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(),null);
        bindView(contentView);
    }

    protected abstract void bindView(View v);

    protected abstract int getLayoutId();
}
