/*
 * Asks the user to confirm deleting a deposit and broadcasts the answer over the event bus instead
 * of calling back to a host. newInstance stores the deposit as a Parcelable argument, so it
 * survives recreation. onCreate reads it back, and onCreateDialog builds the message from its
 * goods name. Either button posts a DialogResultEvent, which is true only for the positive button,
 * and then dismisses the dialog.
 */
package cn.jalvotia.app.hbmuying.deposit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.bean.DepositBean;
import cn.jalvotia.app.hbmuying.data.DialogResultEvent;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;

/**
 * 删除押金的对话框。
 */

public class DepositDeleteDialog extends DialogFragment implements
        DialogInterface.OnClickListener {

    /**
     * DepositsFragment finds the bean in these arguments by its type, not by this key.
     */
    private static final String EXTRA_DEPOSIT = "deposit";
    private DepositBean deposit;

    public static DepositDeleteDialog newInstance(@NonNull DepositBean deposit) {
        DepositDeleteDialog fragment = new DepositDeleteDialog();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DEPOSIT, deposit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on the arguments set in newInstance; a dialog built with the bare constructor has
        // no arguments and fails here. It is read in onCreate, which runs before onCreateDialog
        // needs it.
        deposit = getArguments().getParcelable(EXTRA_DEPOSIT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.deletePromptDialogTitle)
                .setMessage(buildMessage(deposit))
                .setPositiveButton(R.string.deleteDepositDialog_positiveText, this)
                .setNegativeButton(R.string.deleteDepositDialog_negativeText, this)
                .create();
    }

    private String buildMessage(@NonNull DepositBean deposit) {

        return getContext().getString(R.string.deleteDepositDialog_msg_format, deposit.getGoodsName());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Stays false for the negative button and for any other which value.
        boolean accepted = false;

        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                accepted = true;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                break;
        }

        // Reaches only subscribers registered at this moment; DepositsFragment registers between
        // onStart and onStop.
        EventBusUtils.post(new DialogResultEvent(accepted));

        dismiss();
    }
}
