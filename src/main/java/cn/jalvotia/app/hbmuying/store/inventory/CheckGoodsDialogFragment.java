/*
 * Bottom-anchored dialog over the inventory goods view model, in one of two modes that decide
 * which action controls are shown. The mode travels in the fragment arguments, is kept across
 * recreation through the saved state and is applied to the bound layout in onViewCreated. The
 * dialog closes itself on its close button and whenever the view model posts a submit or clear
 * event. In onStart the dialog window is stretched to full width, sized to its content and pinned
 * to the bottom of the screen.
 */
package cn.jalvotia.app.hbmuying.store.inventory;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.databinding.InventoryGoodsDialogBinding;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;

public final class CheckGoodsDialogFragment extends DialogFragment {

    private static final String TAG = "CheckGoodsDialogFragmen";

    /**
     * Mode values for newInstance. MODE_CHECK shows only the confirm button and MODE_REVIEW only
     * the save-and-delete layout; any other value leaves both as the layout defines them.
     */
    public static final int MODE_CHECK = 0;

    public static final int MODE_REVIEW = 1;

    /**
     * Key used both in the arguments bundle and in the saved state, so either source is read the
     * same way.
     */
    private static final String KEY_MODE = "mode";

    private InventoryGoodsViewModel viewModel;

    /**
     * Read in onCreate, possibly replaced from saved state in onViewCreated, and written back in
     * onSaveInstanceState.
     */
    private int mode;

    /**
     * The mode goes into the arguments, not a field, so a fragment the framework recreates through
     * the no-argument constructor still gets it.
     */
    public static CheckGoodsDialogFragment newInstance(int mode) {
        CheckGoodsDialogFragment dialogFragment = new CheckGoodsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MODE, mode);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, to take effect on the
        // dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Dialog_Bottom);
        Bundle bundle = getArguments();
        // Arguments win. Saved state is read only when there are no arguments, and with neither
        // source mode stays 0, which is MODE_CHECK.
        if (bundle != null) {
            mode = bundle.getInt(KEY_MODE, MODE_CHECK);
        } else {
            if (savedInstanceState != null) {
                mode = savedInstanceState.getInt(KEY_MODE, MODE_CHECK);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.inventory_goods_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the saved value replaces the one from the arguments.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt(KEY_MODE, MODE_CHECK);
        }
        // The view model is looked up through the host activity rather than this fragment.
        viewModel = AppViewModelProviders.getInventoryGoodsViewModel(getActivity());
        // The view was already inflated in onCreateView and is only bound here, so the layout must
        // be a data binding layout.
        InventoryGoodsDialogBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        switch (mode) {
            case MODE_CHECK:
                binding.confirmButton.setVisibility(View.VISIBLE);
                binding.saveAndDeleteLayout.setVisibility(View.GONE);
                break;
            case MODE_REVIEW:
                binding.confirmButton.setVisibility(View.GONE);
                binding.saveAndDeleteLayout.setVisibility(View.VISIBLE);
                break;
            default:
                // do nothing.
                break;
        }
        // Observers use this fragment as lifecycle owner, so events only close the dialog while it
        // is at least started.
        observeResults();
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Both events carry Void, so only the arrival of an event matters and each one dismisses the
     * dialog.
     */
    private void observeResults() {
        viewModel.getSubmitEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
        viewModel.getClearEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_MODE, mode);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is sized here, when the dialog exists, rather than in onCreate.
        configWindow();
    }

    /**
     * Returns quietly when there is no dialog or window, for example when the fragment is not
     * shown as a dialog.
     */
    private void configWindow() {
        Dialog dialog = getDialog();
        Log.d(TAG, "configWindow: get dialog");
        if (dialog == null) return;
        Window window = dialog.getWindow();
        Log.d(TAG, "configWindow: get window");
        if (window == null) return;
        Log.d(TAG, "configWindow: config window");
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
