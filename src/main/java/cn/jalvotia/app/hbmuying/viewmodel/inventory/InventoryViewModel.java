package cn.jalvotia.app.hbmuying.viewmodel.inventory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.viewmodel.BaseViewModel;

/**
 * The four actions of the inventory screen. Each click only raises an event: InventoryActivity
 * opens the scanner or the goods search, InventoryFragment saves a draft or submits the count.
 */
public class InventoryViewModel extends BaseViewModel {

    private final SingleLiveEvent<Void> saveDraftEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> scanEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> searchEvent = new SingleLiveEvent<>();

    public InventoryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 暂存草稿
     */
    public void onCancelTextClick() {
        saveDraftEvent.clear();
    }

    /**
     * 提交盘点
     */
    public void onSubmitTextClick() {
        submitEvent.clear();
    }

    /**
     * 扫码盘点
     */
    public void onFirstButtonClick() {
        scanEvent.clear();
    }

    /**
     * 搜索商品盘点
     */
    public void onSecondButtonClick() {
        searchEvent.clear();
    }

    public LiveData<Void> getSaveDraftEvent() {
        return saveDraftEvent;
    }

    public LiveData<Void> getSubmitEvent() {
        return submitEvent;
    }

    public LiveData<Void> getScanEvent() {
        return scanEvent;
    }

    public LiveData<Void> getSearchEvent() {
        return searchEvent;
    }
}
