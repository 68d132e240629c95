/*
 * Bottom-anchored dialog offering male, female and cancel, which reports the choice as a
 * ProgressState on the event bus. The content view is inflated and wired in onCreate, then passed
 * to the AlertDialog in onCreateDialog. configureWindow stretches the dialog's window to full
 * width at the bottom of the screen. Every click closes the dialog.
 */
package cn.jalvotia.app.hbmuying.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.data.ProgressState;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;

public class GenderDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "GenderDialogFragment";

    public GenderDialog() {
    }

    private View contentView;
    /**
     * A single event instance is reused for every post, so each selection overwrites its state.
     */
    private final ProgressState selectionEvent = new ProgressState();

    public static GenderDialog newInstance() {
        return new GenderDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        Context context = getContext();
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        contentView = LayoutInflater.from(context).inflate(R.layout.gender_dialog, null);
        contentView.findViewById(R.id.dialog_gender_male).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_gender_female).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_gender_cancel).setOnClickListener(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.Dialog_Gender)
                .setView(contentView)
                .create();
        configureWindow(dialog);
        return dialog;
    }

    private void configureWindow(Dialog dialog) {
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        View decorView = window.getDecorView();
        // Removing the decor padding, together with the MATCH_PARENT width below, lets the content
        // reach the screen edges.
        decorView.setPadding(0, 0, 0, 0);

        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;

        window.addFlags(1073741824);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_gender_male:
                // State 1 stands for male and state 2 for female.
                selectionEvent.setState(1);
                EventBusUtils.post(selectionEvent);
                break;
            case R.id.dialog_gender_female:
                selectionEvent.setState(2);
                EventBusUtils.post(selectionEvent);
                break;
            // The cancel button lands here: nothing is posted and only dismiss runs.
            default:
                break;
        }
        dismiss();
    }
}
