/*
 * Loads inventory records from the repository and shows those matching a difference filter.
 * fetchRecords flattens the record list into single items, keeps those that pass the current
 * filterType, and collects them back into one list for recordList. setFilterType refetches without
 * markStale, while refresh calls markStale first; both clear disposables before subscribing.
 * selectRecord hands a record to observers through selectedRecordEvent.
 */
package cn.jalvotia.app.hbmuying.viewmodel.inventory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.base.Action;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.repository.inventory.CachedInventoryRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.viewmodel.BaseViewModel;

import java.util.List;

import org.reactivestreams.Publisher;

/**
 * 盘点记录列表ViewModel。
 */
public class InventoryRecordsViewModel extends BaseViewModel {
    /**
     * Filter codes read by the predicate in fetchRecords; any other value keeps no records.
     */
    public static final int FILTER_ALL = 0;
    public static final int FILTER_DIFF = 1;
    public static final int FILTER_NO_DIFF = 2;
    private final CachedInventoryRepository repository;
    private final ResourceController<List<InventoryRecordBean>> recordList = new ResourceController<>();
    private final SingleLiveEvent<InventoryRecordBean> selectedRecordEvent = new SingleLiveEvent<>();
    /**
     * Read by the filter predicate while the request runs, so the value at that moment decides
     * which records are kept.
     */
    private int filterType = FILTER_ALL;
    /**
     * Set when a fetch fails, so retry repeats the fetch with the same cached flag.
     */
    private Action retryAction;

    public InventoryRecordsViewModel(@NonNull Application application,
                                     CachedInventoryRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Stores the filter and fetches again with cached=false, so markStale is skipped.
     */
    public void setFilterType(int filterType) {
        this.filterType = filterType;
        fetchRecords(false);
    }

    private void fetchRecords(boolean cached) {
        if (cached) {
            repository.markStale();
        }
        clearDisposables();
        addDisposable(repository.getInventoryRecords()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        recordList.showLoading();
                    }
                })
                .toFlowable()
                .flatMap(new Function<List<InventoryRecordBean>,
                        Publisher<InventoryRecordBean>>() {
                    @Override
                    public Publisher<InventoryRecordBean> apply(
                            List<InventoryRecordBean> beanList)
                            throws Exception {
                        // Each record is emitted on its own so the predicate can test it. toList
                        // then rebuilds a single list in source order.
                        return Flowable.fromIterable(beanList);
                    }
                })
                .filter(new Predicate<InventoryRecordBean>() {
                    @Override
                    public boolean test(InventoryRecordBean bean) throws Exception {
                        // FILTER_DIFF keeps records whose hasDiff() is true, and FILTER_NO_DIFF
                        // keeps the rest. For example, records with, without and with a difference
                        // give two for FILTER_DIFF and one for FILTER_NO_DIFF.
                        switch (filterType) {
                            case FILTER_ALL:
                                return true;
                            case FILTER_DIFF:
                                return bean.hasDiff();
                            case FILTER_NO_DIFF:
                                return !bean.hasDiff();
                            default:
                                return false;
                        }
                    }
                })
                .toList()
                .subscribe(new Consumer<List<InventoryRecordBean>>() {
                              @Override
                              public void accept(List<InventoryRecordBean> bean) throws Exception {
                                  // No matching records, which includes an empty source list, is
                                  // reported as complete rather than as data.
                                  if (bean.isEmpty()) {
                                      recordList.showComplete();
                                  } else {
                                      recordList.postSuccess(bean);
                                  }
                              }
                          },
                        new ErrorConsumer() {
                            @Override
                            public void onError(int status, String msg) {
                                recordList.postErrorResponse(status, msg);
                                // The cached flag is captured, so a failed refresh retries with
                                // markStale again.
                                retryAction = new Action() {
                                    @Override
                                    public void invoke() {
                                        fetchRecords(cached);
                                    }
                                };
                            }
                        }));

    }

    public void retry() {
        if (retryAction != null) {
            retryAction.invoke();
        }
    }

    /**
     * markStale runs before the fetch, and the current filterType is kept.
     */
    public void refresh() {
        fetchRecords(true);
    }

    public LiveData<NetworkState> getLoadState() {
        return recordList.getState();
    }

    public LiveData<List<InventoryRecordBean>> getRecordList() {
        return recordList.getData();
    }

    /**
     * setValue must be called on the main thread; observers of getSelectedRecord receive the
     * record.
     */
    public void selectRecord(@NonNull InventoryRecordBean record) {
        selectedRecordEvent.setValue(record);
    }

    public LiveData<InventoryRecordBean> getSelectedRecord() {
        return selectedRecordEvent;
    }
}
