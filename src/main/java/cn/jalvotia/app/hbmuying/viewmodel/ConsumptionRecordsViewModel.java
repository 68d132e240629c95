/*
 * Shows a member's consumption records as one flat list that mixes record entries with the goods
 * under them, with paging, keyword search and a date filter. Each fetch flattens a page into that
 * list, then replaces or extends the held list; when loading more, a record entry is dropped if
 * the held list already has one for the same date. memberId, keyword, startDate, endDate and
 * pageIndex form the shared query, and search or filter reload page 1. A failed fetch is kept as
 * loadMoreRetry, so the next loadMore or retryLoad repeats it instead of moving to the next page.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.app.search.OnSearchListener;
import cn.jalvotia.app.hbmuying.base.Action;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.ConsumptionDetailsRecordBean;
import cn.jalvotia.app.hbmuying.bean.GoodsBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionRecordsViewModel extends BaseViewModel implements OnSearchListener {

    /**
     * Single-use events for the view: a chosen goods item, and the member id on request.
     */
    private final SingleLiveEvent<GoodsBean> selectedGoods;
    private final RefreshController<List<Object>> records;
    private final SingleLiveEvent<String> memberIdState;

    private final MemberRepositoryFacade repository;

    /**
     * Query values sent with every fetch; keyword, startDate and endDate start out null until a
     * search or a filter result sets them.
     */
    private String memberId;
    private String keyword;
    private String startDate;
    private String endDate;

    private int pageIndex;
    /**
     * Repeats the last failed fetch with the same mode; set by the error handler and cleared by a
     * successful non-empty result.
     */
    private Action loadMoreRetry;

    public ConsumptionRecordsViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);

        this.selectedGoods = new SingleLiveEvent<>();
        this.records = new RefreshController<>();
        this.memberIdState = new SingleLiveEvent<>();

        this.repository = repository;
    }

    /**
     * Only stores the id; the first load starts when refresh or reloadFirstPage is called.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void refresh() {
        reloadFirstPage();
    }

    public void reloadFirstPage() {
        fetchRecords(true);
    }

    /**
     * After a failure the same page is requested again; otherwise the page number advances first.
     * Example: with page 1 loaded, loadMore asks for page 2, and if page 2 fails, the next
     * loadMore asks for page 2 again.
     */
    public void loadMore() {
        if (loadMoreRetry != null) {
            loadMoreRetry.invoke();
        } else {
            pageIndex++;
            fetchRecords(false);
        }
    }

    private void fetchRecords(final boolean forRefresh) {
        if (forRefresh) {
            pageIndex = 1;
        }
        // Disposing before subscribing keeps an older request from posting after this one.
        clearDisposables();
        addDisposable(
                repository.fetchConsumptionDetails(memberId, keyword, startDate, endDate, pageIndex)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                records.showLoadingFor(forRefresh);
                            }
                        })
                        .toFlowable()
                        .flatMap(new Function<PageBean<ConsumptionDetailsRecordBean>, org.reactivestreams.Publisher<ConsumptionDetailsRecordBean>>() {
                            @Override
                            public org.reactivestreams.Publisher<ConsumptionDetailsRecordBean> apply(PageBean<ConsumptionDetailsRecordBean> pageBean)
                                    throws Exception {
                                // Each record on the page is turned into entries separately below.
                                return Flowable.fromIterable(pageBean.getItems());
                            }
                        })
                        .map(new Function<ConsumptionDetailsRecordBean, List<Object>>() {
                            @Override
                            public List<Object> apply(ConsumptionDetailsRecordBean bean) throws Exception {
                                List<Object> result = new ArrayList<>();

                                // a date header is added only if the loaded list does not have it yet
                                boolean contains = false;
                                // When loading more, the held list is searched for a record with
                                // the same date, and a match means that date is already shown.
                                // Example: the list ends with goods under a record dated D, and
                                // the new page starts with another record dated D, so only its
                                // goods are appended. On refresh the check is skipped, and records
                                // within one page are not compared with each other.
                                List<Object> oldData = records.getData().getValue();

                                if (!forRefresh && oldData != null) {
                                    for (Object o : oldData) {
                                        if (o instanceof ConsumptionDetailsRecordBean
                                                && StringUtils.isEqual(
                                                        (Object) ((ConsumptionDetailsRecordBean) o).getDate(),
                                                        (Object) bean.getDate())
                                                ) {
                                            contains = true;
                                            break;
                                        }
                                    }
                                }

                                if (!contains) {
                                    result.add(bean);
                                }

                                if (!StringUtils.isEmpty(bean.getGoodsList())) {
                                    result.addAll(bean.getGoodsList());
                                }

                                return result;
                            }

                        })
                        .flatMap(new Function<List<Object>, org.reactivestreams.Publisher<Object>>() {
                            @Override
                            public org.reactivestreams.Publisher<Object> apply(List<Object> objects) throws Exception {
                                return Flowable.fromIterable(objects);
                            }
                        })
                        .toList()
                        .filter(new Predicate<List<Object>>() {
                            @Override
                            public boolean test(List<Object> o) throws Exception {
                                // A page with no entries posts the empty state and goes no
                                // further, so the success handler does not run.
                                boolean notEmpty = !StringUtils.isEmpty(o);
                                if (!notEmpty) {
                                    records.postEmptyFor(forRefresh);
                                }
                                return notEmpty;
                            }
                        })
                        .subscribe(new Consumer<List<Object>>() {
                            @Override
                            public void accept(List<Object> objects) throws Exception {

                                loadMoreRetry = null;
                                records.postSuccessFor(forRefresh);

                                // Refresh replaces the list; load more copies the held list and
                                // appends to the copy, so the list already posted is not modified.
                                if (forRefresh) {
                                    records.postData(objects);
                                } else {
                                    List<Object> oldData = records.getData().getValue();
                                    oldData = oldData == null ? new ArrayList<>() : new ArrayList<>(oldData);
                                    oldData.addAll(objects);
                                    records.postData(oldData);
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                records.showErrorFor(forRefresh, code, msg);

                                // Captures forRefresh, so a retry repeats the same kind of load
                                // with the pageIndex current at that time.
                                loadMoreRetry = new Action() {
                                    @Override
                                    public void invoke() {
                                        fetchRecords(forRefresh);
                                    }
                                };
                            }
                        })
        );
    }

    public LiveData<NetworkState> getRefreshState() {
        return records.getMoreState();
    }

    public LiveData<NetworkState> getLoadMoreState() {
        return records.getInitialState();
    }

    public LiveData<GoodsBean> getSelectedGoods() {
        return selectedGoods;
    }

    public void selectGoods(@NonNull GoodsBean goods) {
        this.selectedGoods.setValue(goods);
    }

    public LiveData<List<Object>> getRecords() {
        return records.getData();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A request code 0 result reads a two-element date array, start first and end second, then
        // reloads page 1 with it.
        if (requestCode == 0
                && resultCode == Activity.RESULT_OK && data != null) {
            final String[] dates = data.getStringArrayExtra("filter_date");
            startDate = dates[0];
            endDate = dates[1];
            reloadFirstPage();
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void publishMemberId() {
        this.memberIdState.setValue(memberId);
    }

    public LiveData<String> getMemberIdState() {
        return memberIdState;
    }

    /**
     * The keyword stays in use for later pages and reloads until the next search replaces it.
     */
    @Override
    public void onSearch(@NonNull String key) {
        this.keyword = key;
        reloadFirstPage();
    }

    public void setKeyword(String keyword) {
        onSearch(keyword);
    }

    public void retryLoad() {
        // Expects an earlier failed fetch to have set loadMoreRetry.
        loadMoreRetry.invoke();
    }
}
