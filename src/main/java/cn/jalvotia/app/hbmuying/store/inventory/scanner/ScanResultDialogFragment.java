/*
 * Result dialog for one scan, either a success naming the matched goods or a failure quoting a
 * barcode that matched nothing. Each factory method stores exactly one of the two values in the
 * arguments. onCreate reads that value back and gets the scanner view model through the host
 * activity. onCreateDialog builds the title, message and single button from whichever value is
 * set, and saved state writes both values. Any dismissal outside a configuration change asks the
 * view model to rescan.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.ScannerViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

import com.orhanobut.logger.Logger;

public class ScanResultDialogFragment
        extends DialogFragment
        implements View.OnClickListener {

    private static final String TAG = "ScanResultDialogFragmen";

    /**
     * Keys shared by the arguments and the saved state; restoreArguments uses the presence of
     * BARCODE_ARG to decide which field to fill.
     */
    private static final String GOODS_ARG = "goods";
    private static final String BARCODE_ARG = "barcode";

    // 扫描到的商品名称
    private String goodsName;
    // 未匹配商品的条形码
    private String barcode;

    private ScannerViewModel viewModel;

    /**
     * Success case: only the goods name is stored, so barcode stays null.
     */
    public static ScanResultDialogFragment newGoodsInstance(
            @NonNull String goodsName
    ) {
        ScanResultDialogFragment fragment = new ScanResultDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(GOODS_ARG, goodsName);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Failure case; the barcode must be non-null, because a null barcode makes onCreateDialog show
     * the success texts.
     */
    public static ScanResultDialogFragment newBarcodeInstance(
            @NonNull String barcode
    ) {
        ScanResultDialogFragment fragment = new ScanResultDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(BARCODE_ARG, barcode);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are used whenever they are present; saved state is read here only when the
        // fragment has no arguments.
        restoreArguments(arguments != null || savedInstanceState == null ? arguments : savedInstanceState);
        viewModel = AppViewModelProviders.getScannerViewModel(
                getActivity()
        );
    }

    @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Saved state holds both keys, so this always takes the barcode branch: barcode is set
        // from it, null for a success dialog, while goodsName keeps the value read in onCreate.
        if (savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        }
        Context context = getContext();
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog, null);
        TextView title = (TextView) layout.findViewById(R.id.title);
        TextView message = (TextView) layout.findViewById(R.id.message);
        Button positive = (Button) layout.findViewById(R.id.positive);

        // The case is decided by barcode alone; a goods-name instance leaves barcode null and gets
        // the success title, message and button text.
        boolean isSuccess = barcode == null;
        title.setText(isSuccess ? R.string.scan_success : R.string.scan_failure);
        StringBuilder builder;
        if (isSuccess) {
            builder = new StringBuilder();
            // The message puts the goods name in curly quotes followed by the continue prompt; the
            // failure branch quotes the barcode in the same way.
            builder.append("“").append(goodsName).append("”").append("扫描完成。继续扫描下一件商品");
        } else {
            builder = new StringBuilder("未查找到条码");
            builder.append("“").append(barcode).append("”").append("对应的商品。请在扫描时对准条形码");
        }
        message.setText(builder);
        positive.setText(isSuccess ? R.string.scan_the_next : R.string.rescan);
        // The only button just dismisses the dialog; the rescan itself happens in onDismiss.
        positive.setOnClickListener(this);

        return new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setView(layout)
                .create();
    }

    /**
     * Both values are written even when one is null, so both keys are always present in the saved
     * bundle.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BARCODE_ARG, barcode);
        outState.putString(GOODS_ARG, goodsName);
    }

    @Override public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the button click, so closing the dialog restarts
        // scanning, except when the activity is being recreated for a configuration change.
        if (getActivity() == null || getActivity().isChangingConfigurations()) {
            return;
        }
        viewModel.rescan();
        Logger.d("重新扫描");
    }

    @Override public void onClick(View v) {
        dismiss();
    }

    /**
     * Each call fills one field: barcode if its key is present, otherwise goodsName. A null bundle
     * leaves both fields unchanged.
     */
    private void restoreArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        if (arguments.containsKey(BARCODE_ARG)) {
            barcode = arguments.getString(BARCODE_ARG);
        } else {
            goodsName = arguments.getString(GOODS_ARG);
        }
    }
}
