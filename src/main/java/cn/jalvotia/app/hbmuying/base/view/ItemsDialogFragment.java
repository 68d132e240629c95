/*
 * Shows a plain list dialog whose labels travel in the fragment arguments. A tapped row is
 * reported by posting a Message2 with its index and label through EventBusUtils, rather than by
 * calling back into a host.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.jalvotia.app.hbmuying.data.Message2;
import cn.jalvotia.app.hbmuying.utils.ResourceUtils;
import cn.jalvotia.app.hbmuying.utils.misc.EventBusUtils;

/**
 * {@link android.app.AlertDialog} DialogFragment
 * <p>
 * <p>
 * ItemsDialogFragment
 */
public class ItemsDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static final String TAG = "d";

    private static final String ARG_ITEMS = "items";

    private CharSequence[] items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the labels are read from the arguments in onCreate, they come back when the
        // fragment is recreated.
        readItems(getArguments());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext()).setItems(items, this).create();
    }

    public static ItemsDialogFragment newInstance(@ArrayRes int itemsRes) {
        ItemsDialogFragment dialogFragment = new ItemsDialogFragment();
        Bundle args = new Bundle();
        // The array resource is turned into text here, so the arguments hold only the resulting
        // labels.
        args.putCharSequenceArray(ARG_ITEMS, ResourceUtils.getTextArray(itemsRes));
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public static ItemsDialogFragment newInstance(String[] items) {
        ItemsDialogFragment dialogFragment = new ItemsDialogFragment();
        Bundle args = new Bundle();
        args.putCharSequenceArray(ARG_ITEMS, items);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped row in items, so the lookup stays within the array.
        EventBusUtils.post(new Message2(which, items[which]));
    }

    private void readItems(Bundle args) {
        // Without arguments, items stays null.
        if (args != null) {
            items = args.getCharSequenceArray(ARG_ITEMS);
        }
    }
}
