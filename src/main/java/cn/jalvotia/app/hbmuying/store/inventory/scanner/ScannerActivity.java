/*
 * Scanning host that keeps the screen on, places the scanner fragment in its content frame and
 * turns scanner view model events into navigation. A finish event ends the activity with
 * RESULT_OK. A search-goods event opens the goods search screen on top without finishing this
 * activity. The public ScannerActions methods end the scan with either result or open the search.
 */
package cn.jalvotia.app.hbmuying.store.inventory.scanner;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.activity.DataBindingActivity;
import cn.jalvotia.app.hbmuying.databinding.ScannerActBinding;
import cn.jalvotia.app.hbmuying.store.inventory.search.SearchGoodsActivity;
import cn.jalvotia.app.hbmuying.utils.ActivityFragmentUtils;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.ScannerViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.providers.AppViewModelProviders;

public class ScannerActivity extends DataBindingActivity<ScannerActBinding>
        implements ScannerActions {

    private static final String TAG = "ScannerActivity";

    private ScannerViewModel viewModel;

    @Override protected int getLayoutId() {
        return R.layout.scanner_act;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Set on the window before the content is inflated, so the display stays awake while this
        // activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        viewModel = AppViewModelProviders.getScannerViewModel(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        ActivityFragmentUtils.addFragment(
                fragmentManager, findContentFragment(), R.id.contentFrame
        );
        observeViewModel();
    }

    /**
     * Returns the fragment already in the frame, such as one restored after recreation, and
     * otherwise a new scanner fragment.
     */
    private Fragment findContentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
        return fragment == null ? ScannerFragment.newInstance() : fragment;
    }

    private void observeViewModel() {
        // These events carry no data; every emission, whose value is always null, triggers its
        // action.
        viewModel.getFinishEvent().observe(this, new Observer<Void>() {
            @Override public void onChanged(@Nullable Void signal) {
                pauseScanning();
            }
        });
        viewModel.getSearchGoodsEvent().observe(this, new Observer<Void>() {
            @Override public void onChanged(@Nullable Void signal) {
                releaseScanner();
            }
        });
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ScannerActivity.class);
    }

    /**
     * Ends the activity and reports RESULT_CANCELED to the caller.
     */
    @Override public void startScanning() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Ends the activity and reports RESULT_OK; the finish event and the back key both come through
     * here.
     */
    @Override public void pauseScanning() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * This activity is not finished, so returning from search comes back to it.
     */
    @Override public void releaseScanner() {
        Intent intent = new Intent(this, SearchGoodsActivity.class);
        startActivity(intent);
    }

    /**
     * pauseScanning runs first, so the caller receives RESULT_OK instead of the cancelled result
     * that a plain back press would report.
     */
    @Override public void onBackPressed() {
        pauseScanning();
        super.onBackPressed();
    }
}
