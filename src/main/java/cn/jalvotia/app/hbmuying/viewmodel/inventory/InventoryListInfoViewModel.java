/*
 * Loads the goods of one inventory record and offers a view of them filtered by whether each goods
 * gained or lost stock. Setting selectedRecord triggers loadGoods for that record's id through a
 * property-changed callback. setFilter routes through filterEvent to applyFilter, which derives
 * filteredGoodsList from the loaded goodsList. The two steps share filterApplied and filterType: a
 * new load resets filterApplied so the next filter recomputes. A filter set before the goods have
 * loaded only shows loading, and nothing here re-applies it after loading, so it has to be set
 * again. A failed load stores retryAction for retry, and a successful one clears it.
 */
package cn.jalvotia.app.hbmuying.viewmodel.inventory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.Action;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.repository.inventory.CachedInventoryRepository;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class InventoryListInfoViewModel extends BaseViewModel {
    /**
     * Filter codes for setFilter. applyFilter treats any value other than FILTER_ALL and
     * FILTER_GAIN as a loss filter.
     */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_GAIN = 1;
    public static final int FILTER_LOSS = 2;
    private final SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> filterEvent = new SingleLiveEvent<>();
    public final CachedInventoryRepository repository;
    /**
     * The unfiltered goods of the selected record; applyFilter reads both its state and its data.
     */
    private final ResourceController<List<GoodsInInventoryListBean>> goodsList = new ResourceController<>();
    private final ResourceController<List<GoodsInInventoryListBean>> filteredGoodsList = new ResourceController<>();
    /**
     * Non-null only after a failed load; doOnSuccess clears it again.
     */
    private Action retryAction;
    private int filterType = FILTER_ALL;
    /**
     * True once a filter has been computed for the current goods; loadGoods resets it.
     */
    private boolean filterApplied = false;
    public final ObservableField<InventoryRecordBean> selectedRecord = new ObservableField<>();

    public InventoryListInfoViewModel(@NonNull Application application, CachedInventoryRepository repository) {
        super(application);
        this.repository = repository;

        // ObservableField.set notifies only when a different instance is set, so selecting the
        // same record object again does not reload.
        selectedRecord.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                InventoryRecordBean record = selectedRecord.get();
                loadGoods(record.getId());
            }
        });
        // Null values are ignored; any other value is handed to applyFilter on the thread that set
        // it.
        filterEvent.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (integer == null) {
                    return;
                }
                applyFilter(integer);
            }
        });
    }

    public void setSelectedRecord(@NonNull InventoryRecordBean record) {
        selectedRecord.set(record);
    }

    /**
     * setValue must be called on the main thread; the observer registered in the constructor then
     * applies the filter.
     */
    public void setFilter(int type) {
        filterEvent.setValue(type);
    }

    /**
     * filterApplied is reset here so that a filter set after this load recomputes, even when it is
     * the same type as before.
     */
    private void loadGoods(final String inventoryId) {
        clearDisposables();
        filterApplied = false;
        addDisposable(repository.getGoodsInInventoryList(inventoryId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        goodsList.showLoading();
                    }
                })
                .doOnSuccess(new Consumer<List<GoodsInInventoryListBean>>() {
                    @Override
                    public void accept(List<GoodsInInventoryListBean> goodsInInventoryListBeans)
                            throws Exception {
                        retryAction = null;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        retryAction = new Action() {
                            @Override
                            public void invoke() {
                                loadGoods(inventoryId);
                            }
                        };
                    }
                })
                .filter(new Predicate<List<GoodsInInventoryListBean>>() {
                    @Override
                    public boolean test(List<GoodsInInventoryListBean> beans) throws Exception {
                        // An empty list is reported with showComplete and filtered out, so
                        // postSuccess runs only for non-empty lists.
                        boolean complete = beans.isEmpty();
                        if (complete) {
                            goodsList.showComplete();
                        }
                        return !complete;
                    }
                })
                .subscribe(new Consumer<List<GoodsInInventoryListBean>>() {
                    @Override
                    public void accept(List<GoodsInInventoryListBean> bean) throws Exception {
                        goodsList.postSuccess(bean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int status, String msg) {
                        goodsList.postErrorResponse(status, msg);
                    }
                }));
    }

    /**
     * Until the goods list has loaded successfully, the filtered list shows loading and filterType
     * is not recorded. This lets the same filter be applied again after loading. A loaded goods
     * list reports RUNNING, which is what ResourceController.postSuccess posts.
     */
    private void applyFilter(int filterType) {
        final NetworkState state = goodsList.getState().getValue();
        if (state == null || !state.isRunning()) {
            filteredGoodsList.showLoading();
            return;
        } else if (filterApplied && this.filterType == filterType) {
            return;
        } else {
            List<GoodsInInventoryListBean> original = goodsList.getData().getValue();
            if (StringUtils.isEmpty(original)) {
                filteredGoodsList.showComplete();
            } else {
                List<GoodsInInventoryListBean> targetList;
                if (filterType == FILTER_ALL) {
                    // FILTER_ALL posts the loaded list instance itself rather than a new list.
                    targetList = original;
                } else {
                    boolean targetGain = filterType == FILTER_GAIN;
                    targetList = new ArrayList<>();
                    for (GoodsInInventoryListBean bean : original) {
                        // A zero difference counts as gain. For example, diffs 3, 0 and -2 give
                        // [3, 0] for FILTER_GAIN and [-2] for FILTER_LOSS.
                        boolean same = (targetGain == (bean.getQuantityDiff() >= 0));
                        if (same) {
                            targetList.add(bean);
                        }
                    }
                }
                // An empty filtering result, such as no losses, is reported as complete instead of
                // posting an empty list.
                if (StringUtils.isEmpty(targetList)) {
                    filteredGoodsList.showComplete();
                } else {
                    filteredGoodsList.postSuccess(targetList);
                }
            }
        }
        this.filterType = filterType;
        filterApplied = true;
    }

    public LiveData<NetworkState> getGoodsLoadState() {
        return goodsList.getState();
    }

    public LiveData<List<GoodsInInventoryListBean>> getGoodsList() {
        return goodsList.getData();
    }

    public LiveData<List<GoodsInInventoryListBean>> getFilteredGoodsList() {
        return filteredGoodsList.getData();
    }

    public LiveData<NetworkState> getFilteredLoadState() {
        return filteredGoodsList.getState();
    }

    public SingleLiveEvent<Void> getRefreshEvent() {
        return refreshEvent;
    }

    /**
     * Repeats the load for the inventory id that failed; it does nothing when the last load
     * succeeded.
     */
    public void retry() {
        if (retryAction != null) {
            retryAction.invoke();
        }
    }
}
