package cn.jalvotia.app.hbmuying.viewmodel.inventory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.viewmodel.BaseViewModel;

/**
 * State of the barcode scanner screen: the outbound check box, the two toolbar buttons and the
 * restart of scanning after each scan result. ScannerActivity handles the finish and search events,
 * ScannerFragment the scan start.
 */
public class ScannerViewModel extends BaseViewModel {

    /**
     * Two-way bound to the check box of the scanner screen.
     */
    public final ObservableBoolean isOutbound = new ObservableBoolean();

    private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> searchGoodsEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> scanStartEvent = new SingleLiveEvent<>();

    public ScannerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Ends scanning; the activity finishes with RESULT_OK.
     */
    public void onPrimaryButtonClick() {
        finishEvent.clear();
    }

    /**
     * Opens the goods search on top of the scanner.
     */
    public void onSecondaryButtonClick() {
        searchGoodsEvent.clear();
    }

    /**
     * Called when a scan result dialog is dismissed, so the next barcode can be read.
     */
    public void rescan() {
        scanStartEvent.clear();
    }

    public LiveData<Void> getFinishEvent() {
        return finishEvent;
    }

    public LiveData<Void> getSearchGoodsEvent() {
        return searchGoodsEvent;
    }

    public LiveData<Void> getScanStartEvent() {
        return scanStartEvent;
    }
}
