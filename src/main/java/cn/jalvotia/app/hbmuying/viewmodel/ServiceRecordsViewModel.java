/*
 * Loads paged service records for one member or one referrer within an optional date range,
 * together with per-date statistics. A refresh first fetches the statistics and posts them, then
 * fetches page 1 of the records. loadMore fetches only the next page and appends it to the
 * existing list. Refresh and load-more report their progress on separate LiveData. combinedItems
 * re-runs whenever records change and merges the latest statistics with the records grouped by
 * date into one mixed list.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;
import cn.jalvotia.app.hbmuying.bean.ServiceStatisticBean;
import cn.jalvotia.app.hbmuying.repository.service.CachedServiceRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * 服务记录分析界面模型
 */

@SuppressWarnings("unchecked")
public class ServiceRecordsViewModel extends BaseViewModel {
    /**
     * 服务统计记录数
     */
    public final ObservableInt recordCount = new ObservableInt(0);

    /**
     * Identifier of the member or referrer; which one depends on memberMode, set together in
     * setOwner.
     */
    private String ownerId;
    /**
     * 开始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;
    /**
     * 当前分页Index
     */
    private int pageIndex;
    /**
     * 当前选择的服务记录
     */
    private final SingleLiveEvent<ServiceRecordBean> selectedRecord = new SingleLiveEvent<>();

    /**
     * 请求状态值
     */
    private final MutableLiveData<NetworkState> refreshStatus = new MutableLiveData<>();
    /**
     * Kept separate from refreshStatus so the screen can show the pull-to-refresh and the footer
     * loading states on their own.
     */
    private final MutableLiveData<NetworkState> loadMoreStatus = new MutableLiveData<>();

    /**
     * 日期统计
     */
    private final MutableLiveData<List<ServiceStatisticBean>> statistics = new MutableLiveData<>();

    /**
     * 服务记录
     */
    private final MutableLiveData<List<ServiceRecordBean>> records = new MutableLiveData<>();

    /**
     * 是否为会员模式
     */
    public final ObservableBoolean memberMode = new ObservableBoolean(true);

    /**
     * Derived from records by Transformations.map. It is only computed while something observes
     * it, and it is recomputed when records change, not when statistics change.
     */
    private final LiveData<List<Object>> combinedItems;

    /**
     * 服务管理数据服务
     */
    private final CachedServiceRepository serviceRepository;

    /**
     * The constructor already starts a refresh, while ownerId is still null and memberMode is
     * still true. Callers that set an owner with setOwner afterwards need to call refresh again to
     * load for that owner.
     */
    public ServiceRecordsViewModel(@NonNull Application application, CachedServiceRepository serviceRepository) {
        super(application);
        this.serviceRepository = serviceRepository;
        //合并日期统计与记录数据
        combinedItems = Transformations.map(records, new android.arch.core.util.Function<List<ServiceRecordBean>, List<Object>>() {
            @Override
            public List<Object> apply(List<ServiceRecordBean> services) {
                // Reads whatever statistics are current at mapping time. On a refresh, statistics
                // are posted before the records request starts, so they normally arrive ahead of
                // the records.
                List<ServiceStatisticBean> s = ServiceRecordsViewModel.this.statistics.getValue();
                if (StringUtils.isEmpty(services) || StringUtils.isEmpty(s)) {
                    // Either list being null or empty yields null, not an empty list.
                    return null;
                }
                List<Object> merged = new ArrayList<>();
                Map<String, List<ServiceRecordBean>> groupByDate = groupByDate(services);
                // Output follows the statistics order, each statistic followed by its records.
                // Example: statistics [A, B] and groups {A:[r1, r2], C:[r3]} give [A, r1, r2]. B
                // has no records and is skipped, and r3 has no statistic and is left out.
                for (ServiceStatisticBean statistic : s) {
                    List<ServiceRecordBean> datedRecords = groupByDate.get(statistic.getDate());
                    if (datedRecords == null) {
                        continue;
                    }
                    merged.add(statistic);
                    merged.addAll(datedRecords);
                }
                return merged;
            }
        });
        this.refresh();
    }

    /**
     * 设置分析对象
     *
     * @param member  true:会员；false:推荐人
     * @param ownerId 会员或推荐人标识
     */
    public void setOwner(boolean member, String ownerId) {
        // Only stores the owner; nothing is reloaded until refresh or loadMore is called.
        memberMode.set(member);
        this.ownerId = ownerId;
    }

    /**
     * 刷新
     */
    public void refresh() {
        loadPage(true);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        loadPage(false);
    }

    /**
     * In member mode, ownerId goes in the first slot and the second is null; in referrer mode it
     * is the other way round. pageIndex is read when this is called, so it must already hold the
     * page to fetch.
     */
    private Flowable<PageBean<ServiceRecordBean>> recordsRequest() {
        boolean member = memberMode.get();
        return serviceRepository.loadRecords(member ? ownerId : null,
                member ? null : ownerId,
                startDate,
                endDate,
                pageIndex).toFlowable();
    }

    /**
     * Uses the same owner slot selection as recordsRequest but takes no page.
     */
    private Flowable<List<ServiceStatisticBean>> statisticsRequest() {
        boolean member = memberMode.get();
        return serviceRepository.loadStatistics(member ? ownerId : null,
                member ? null : ownerId,
                startDate,
                endDate).toFlowable();
    }

    /**
     * A refresh resets pageIndex to 1; loadMore keeps it. Any running request is cancelled first,
     * so a refresh started during a load-more drops the load-more's results.
     */
    private void loadPage(final boolean isRefresh) {
        pageIndex = isRefresh ? 1 : pageIndex;
        clearDisposables();
        Flowable<PageBean<ServiceRecordBean>> request;
        if (isRefresh) {
            // 刷新时先加载日期统计，再加载记录
            request = statisticsRequest()
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            if (isRefresh) {
                                refreshStatus.postValue(NetworkState.RUNNING);
                            } else {
                                loadMoreStatus.postValue(NetworkState.RUNNING);
                            }
                        }
                    })
                    .doOnNext(new Consumer<List<ServiceStatisticBean>>() {
                        @Override
                        public void accept(List<ServiceStatisticBean> serviceStatisticBean) throws Exception {
                            // Posted before flatMap starts the records request, so combinedItems
                            // can find these statistics when the new records arrive.
                            statistics.postValue(serviceStatisticBean);
                        }
                    })
                    .flatMap(new Function<List<ServiceStatisticBean>, Publisher<PageBean<ServiceRecordBean>>>() {
                        @Override
                        public Publisher<PageBean<ServiceRecordBean>> apply(List<ServiceStatisticBean> statisticBeen) throws Exception {
                            // The statistics value itself is not used here; it only orders the two
                            // requests one after the other.
                            return recordsRequest();
                        }
                    });
        } else {
            request = recordsRequest()
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription subscription) throws Exception {
                            // Only the load-more status goes to RUNNING here; refreshStatus is
                            // left untouched.
                            loadMoreStatus.postValue(NetworkState.RUNNING);
                        }
                    });
        }
        addDisposable(request
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<PageBean<ServiceRecordBean>>() {
                    @Override
                    public void accept(PageBean<ServiceRecordBean> pageBean) throws Exception {
                        // Advanced for every page received, including empty ones. Example: a
                        // refresh loads page 1 and leaves pageIndex at 2, so the next loadMore
                        // asks for page 2 and leaves it at 3.
                        pageIndex++;
                        // The total count shown in the header comes from each page, so the latest
                        // page wins.
                        recordCount.set(pageBean.getRecordCount());
                    }
                })
                .filter(new Predicate<PageBean<ServiceRecordBean>>() {
                    @Override
                    public boolean test(PageBean<ServiceRecordBean> pageBean) throws Exception {
                        // An empty page reports the end state and is filtered out, so no SUCCESS
                        // follows; on a refresh it also empties records.
                        boolean listNull = StringUtils.isEmpty(pageBean.getItems());
                        if (listNull) {
                            if (isRefresh) {
                                refreshStatus.postValue(NetworkState.SUCCESS_END);
                                records.postValue(new ArrayList<ServiceRecordBean>());
                            } else {
                                loadMoreStatus.postValue(NetworkState.SUCCESS_END);
                            }
                        }
                        return !listNull;
                    }
                })
                .map(new Function<PageBean<ServiceRecordBean>, List<ServiceRecordBean>>() {
                    @Override
                    public List<ServiceRecordBean> apply(PageBean<ServiceRecordBean> pageBean) throws Exception {
                        return pageBean.getItems();
                    }
                }).subscribe(new Consumer<List<ServiceRecordBean>>() {
                    @Override
                    public void accept(List<ServiceRecordBean> serviceRecords) throws Exception {
                        // A refresh replaces the list; load more posts a copy of the existing list
                        // with the new page appended.
                        if (isRefresh) {
                            refreshStatus.postValue(NetworkState.SUCCESS);
                            records.postValue(serviceRecords);
                        } else {
                            loadMoreStatus.postValue(NetworkState.SUCCESS);
                            // getValue on this background thread sees the last value set on the
                            // main thread. A post still queued from just before may not be visible
                            // yet.
                            List<ServiceRecordBean> oldRecords = records.getValue();
                            if (oldRecords == null) {
                                oldRecords = new ArrayList<>();
                            }
                            // A new list is built rather than changing the old one, so observers
                            // and combinedItems get a different instance and the old list stays
                            // unchanged.
                            List<ServiceRecordBean> newRecords = new ArrayList<>(oldRecords);
                            newRecords.addAll(serviceRecords);
                            records.postValue(newRecords);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String message) {
                        if (isRefresh) {
                            // Only the message reaches the status; the error code from
                            // ErrorConsumer is dropped.
                            refreshStatus.postValue(NetworkState.failure(message));
                        } else {
                            loadMoreStatus.postValue(NetworkState.failure(message));
                        }
                    }
                }));
    }

    public LiveData<NetworkState> getRefreshStatus() {
        return refreshStatus;
    }

    public LiveData<NetworkState> getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public LiveData<ServiceRecordBean> getSelectedRecord() {
        return selectedRecord;
    }

    public void selectRecord(@NonNull ServiceRecordBean selected) {
        // Uses setValue, so this must run on the main thread. SingleLiveEvent delivers the
        // selection as a one-off event.
        selectedRecord.setValue(selected);
    }

    /**
     * 按照服务日期合并的数据，包含了服务统计数据
     */
    public LiveData<List<Object>> getCombinedItems() {
        return combinedItems;
    }

    /**
     * A LinkedHashMap keeps groups in the order their first record appears, and each group keeps
     * its records in their incoming order.
     */
    private Map<String, List<ServiceRecordBean>> groupByDate(List<ServiceRecordBean> records) {
        if (records == null) {
            return null;
        }

        Map<String, List<ServiceRecordBean>> groups = new LinkedHashMap<>();
        List<ServiceRecordBean> group;
        for (ServiceRecordBean record : records) {
            // Records with a null time, and null records, all fall into the group keyed by the
            // empty string.
            String groupName = dateKeyOf(record);
            if (!groups.containsKey(groupName)) {
                groups.put(groupName, new ArrayList<ServiceRecordBean>());
            }
            group = groups.get(groupName);
            group.add(record);
        }
        return groups;
    }

    private String dateKeyOf(ServiceRecordBean record) {
        if (record == null) {
            return "";
        }
        String date = record.getServiceTime();
        if (date == null) {
            return "";
        }
        // Cuts off the last dash and what follows it, so a time shaped like "YYYY-MM-DD" gives
        // "YYYY-MM". The time must contain at least one '-'; otherwise lastIndexOf returns -1 and
        // substring throws.
        return date.substring(0, date.lastIndexOf("-"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 日期筛选
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            // The "filter_date" extra must hold at least two entries: the start date first, then
            // the end date. They replace the current range before the refresh.
            String[] date = data.getStringArrayExtra("filter_date");
            startDate = date[0];
            endDate = date[1];
            this.refresh();
        }
    }
}
