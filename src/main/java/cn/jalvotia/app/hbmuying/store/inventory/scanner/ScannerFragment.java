/*
 * Drives inventory barcode scanning: a CaptureManager owned here decodes camera frames and calls
 * onDecoded, which sends each barcode to GoodsViewModel for lookup. Observers registered in
 * onActivityCreated react to the lookup's loading and error state, to the looked-up goods, to the
 * inventoried map and to edit requests. Found goods are added to the inventory and named in a
 * result dialog; when none come back, an error dialog opens instead. The map observer switches the
 * ViewAnimator between an empty page and the list. Capture starts on resume, stops on pause and is
 * released on destroy, and scanning resumes through restartScan.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.UiState;
import cn.jalvotia.app.hbmuying.base.fragment.DataBindingFragment;
import cn.jalvotia.app.hbmuying.base.view.DividerItemDecoration;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.databinding.ScannerFragBinding;
import cn.jalvotia.app.hbmuying.dialog.PermissionDialog;
import cn.jalvotia.app.hbmuying.store.inventory.CheckGoodsDialogFragment;
import cn.jalvotia.app.hbmuying.store.inventory.scanner.camera.CaptureManager;
import cn.jalvotia.app.hbmuying.utils.ScreenUtils;
import cn.jalvotia.app.hbmuying.utils.SettingsUtils;
import cn.jalvotia.app.hbmuying.viewmodel.factory.ViewModelFactory;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.GoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.ScannerViewModel;

import com.google.zxing.Result;

import java.util.Map;

public class ScannerFragment extends DataBindingFragment<ScannerFragBinding> implements PermissionDialog.PermissionCallback, CaptureManager.Callback {

    /**
     * Request code checked in onRequestPermissionsResult, so only the result of this fragment's
     * camera request is acted on.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 0;

    private ScannerViewModel scannerViewModel;
    private GoodsViewModel goodsViewModel;
    private InventoryGoodsViewModel inventoryGoodsViewModel;
    private ScannedGoodsAdapter goodsAdapter;

    /**
     * Created in onCreate, started and stopped by onResume and onPause, released in onDestroy; it
     * reports back through onDecoded and onCameraOpenFailed.
     */
    private CaptureManager captureManager;

    public static ScannerFragment newInstance() {
        ScannerFragment fragment = new ScannerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the view exists; the preview surface holder is handed over later, in
        // onResume.
        captureManager = new CaptureManager(getActivity(), this);
        // Asks for the camera only when it is not yet granted; an existing grant makes this a
        // no-op.
        requestCameraPermission();
    }

    @Override
    public void onDestroy() {
        captureManager.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts capture on the preview surface again, balancing the stop in onPause.
        captureManager.start(((ScannerFragBinding) getBinding()).previewView.getHolder());
    }

    @Override
    public void onPause() {
        ((ScannerFragBinding) getBinding()).finderView.stopAnimation();
        // The laser is not restarted on resume; in this class only a scan-start event calls
        // startAnimation again.
        captureManager.stop();
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScannerFragBinding binding = getBinding();
        //status bar padding
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.toolbar
                .getLayoutParams();
        // Pushes the toolbar down by the status bar height so it does not sit under the status
        // bar.
        layoutParams.setMargins(0, (int) ScreenUtils.getStatusBarHeight(), 0, 0);
        binding.toolbar.setLayoutParams(layoutParams);
        //view models
        scannerViewModel = ViewModelFactory.obtainScannerViewModel(getActivity());
        goodsViewModel = ViewModelFactory.obtainGoodsViewModel(getActivity());
        inventoryGoodsViewModel = ViewModelFactory.obtainInventoryGoodsViewModel(getActivity());

        binding.setViewModel(scannerViewModel);

        RecyclerView goodsList = binding.goodsList;
        goodsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager
                .VERTICAL, false));
        goodsAdapter = new ScannedGoodsAdapter(inventoryGoodsViewModel);
        goodsList.setAdapter(goodsAdapter);
        goodsList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager
                .VERTICAL).setDrawableResource(R.drawable.divider));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are registered here, after onViewCreated has set the view models and adapter
        // they use; registering earlier would read null fields.
        observeViewModels();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults is ignored. Only an explicit denial shows the dialog, whose
        // choices come back through onDenied and onGranted.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            PermissionDialog.newInstance(Manifest.permission.CAMERA, this).show(getChildFragmentManager(), null);
        }
    }

    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    private void observeViewModels() {

        // A scan-start event turns the laser back on and lets the capture manager decode the next
        // barcode.
        scannerViewModel.getScanStartEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                ((ScannerFragBinding) getBinding()).finderView.startAnimation();
                restartScan();
            }
        });

        goodsViewModel.getUiState().observe(this, new Observer<UiState>() {
            @Override
            public void onChanged(@Nullable UiState onUiStateChanged) {
                if (onUiStateChanged == null) {
                    return;
                }

                // The loading dialog follows every state: shown while loading, dismissed
                // otherwise.
                showLoading2(onUiStateChanged.isLoading());

                //stop the laser while loading
                if (onUiStateChanged.isLoading()) {
                    ((ScannerFragBinding) getBinding()).finderView.stopAnimation();
                }

                // On a failed lookup the message is shown and decoding restarts; this observer
                // restarts scanning only on error.
                if (onUiStateChanged.isError()) {
                    showMessage(onUiStateChanged.getMessage());
                    restartScan();
                }
            }
        });

        // The pair carries the scanned string first and the matching goods second, or null goods
        // when none matched.
        goodsViewModel.getScannedGoods().observe(this, new Observer<Pair<String, InventoriedGoodsBean>>() {
            @Override
            public void onChanged(@Nullable Pair<String, InventoriedGoodsBean> newGoods) {
                if (newGoods == null) {
                    return;
                }
                InventoriedGoodsBean goods = newGoods.second;
                if (goods == null) {
                    // No goods: the error dialog is built from the pair's first value.
                    showErrorDialog(newGoods.first);
                } else {
                    // Found goods are added to the inventory, then their name is shown in a result
                    // dialog.
                    inventoryGoodsViewModel.addGoods(goods);
                    showGoodsDialog(goods);
                }
            }
        });

        // Held in a final local so the anonymous observer below can switch pages.
        final ViewAnimator viewAnimator = ((ScannerFragBinding) getBinding()).viewAnimator;

        inventoryGoodsViewModel.getInventoriedGoods().observe(this, new Observer<Map<String, InventoriedGoodsBean>>() {
            @Override
            public void onChanged(@Nullable Map<String, InventoriedGoodsBean> goodsMap) {
                // Child 0 is shown for a null or empty map and child 1 otherwise; each is set only
                // when not already displayed.
                if (goodsMap == null || goodsMap.isEmpty()) {
                    if (viewAnimator.getDisplayedChild() != 0) {
                        viewAnimator.setDisplayedChild(0);
                    }
                } else {
                    if (viewAnimator.getDisplayedChild() != 1) {
                        viewAnimator.setDisplayedChild(1);
                    }
                    // The adapter receives the map's values, in the map's own iteration order.
                    goodsAdapter.setGoods(goodsMap.values());
                }
            }
        });

        inventoryGoodsViewModel.getEditGoodsEvent().observe(this, new Observer<InventoriedGoodsBean>() {
            @Override
            public void onChanged(@Nullable InventoriedGoodsBean goods) {
                // Each edit event opens a new check dialog; the goods sent with the event is not
                // passed to it.
                showInventoryDialog();
            }
        });
    }

    private void showInventoryDialog() {
        CheckGoodsDialogFragment dvd = CheckGoodsDialogFragment.newInstance(1);
        dvd.show(getChildFragmentManager(), null);
    }

    /**
     * The tag "loading" links both branches: showing adds a dialog under that tag, hiding looks it
     * up by the same tag.
     */
    private void showLoading2(boolean showLoading) {
        if (showLoading) {
            LoadingDialogFragment.newInstance().show(getChildFragmentManager(), "loading");
        } else {
            Fragment f = getChildFragmentManager().findFragmentByTag("loading");
            // The instanceof test also covers the case where no fragment has that tag and the
            // lookup returns null.
            if (f instanceof LoadingDialogFragment) {
                LoadingDialogFragment dvd = (LoadingDialogFragment) f;
                dvd.dismiss();
            }
        }
    }

    private void showErrorDialog(String message) {
        ScanResultDialogFragment dvd = ScanResultDialogFragment.newBarcodeInstance(message);
        dvd.show(getChildFragmentManager(), null);
    }

    private void showGoodsDialog(InventoriedGoodsBean goods) {
        ScanResultDialogFragment dvd = ScanResultDialogFragment.newGoodsInstance(goods.getName());
        dvd.show(getChildFragmentManager(), null);
    }

    @Override
    public void onCameraOpenFailed() {
        // A camera that will not open ends the screen: after the message the host activity is
        // finished, if still attached.
        showMessage("打开相机失败");
        Activity active = getActivity();
        if (active != null) active.finish();
    }

    private void restartScan() {
        captureManager.restartScan();
    }

    @Override
    public void onDecoded(@NonNull Result result) {
        // The decoded text is used as the barcode for the goods lookup.
        String barcode = result.getText();
        goodsViewModel.queryGoods(barcode, true);
    }

    @Override
    public void onDenied(String permission) {
        // Choosing to stay denied in the permission dialog closes the host activity, since
        // scanning cannot work without the camera.
        Activity act = getActivity();
        if (act != null) act.finish();
    }

    @Override
    public void onGranted(String permission) {
        // The dialog's other choice opens the app's settings page, where camera permission can be
        // granted by hand.
        SettingsUtils.openAppSettings(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scanner_frag;
    }
}
