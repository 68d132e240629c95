/*
 * Pages through the issue records of one coupon. It keeps one state LiveData for the first page,
 * another for later pages, and a records list that grows as pages arrive. setCouponId must come
 * first, since loadPage does nothing without it. refresh starts from page 1, and loadMore
 * continues from the counter that each successful response advances. Each load disposes the
 * previous one held in loadDisposable before starting, and onCleared disposes it too.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.StateLiveData;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.repository.coupon.CouponRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class IssueCouponRecordsViewModel extends BaseViewModel {

    /**
     * Exposed as getLoadState; it receives loading, complete, success or error for page-1 loads
     * only.
     */
    private final StateLiveData firstPage = new StateLiveData();
    private final StateLiveData nextPage = new StateLiveData();
    private final MutableLiveData<List<CouponIssueRecordBean>> records = new MutableLiveData<>();
    private final CouponRepositoryFacade repository;
    private String couponId;
    /**
     * Stays 0 until refresh sets it to 1, so loadMore needs a prior refresh for its requests to
     * follow on from page 1.
     */
    private int page;
    /**
     * Kept outside the base class's disposables and disposed by hand in loadPage and onCleared.
     */
    private Disposable loadDisposable;

    public IssueCouponRecordsViewModel(@NonNull Application application, CouponRepositoryFacade couponRepository) {
        super(application);
        this.repository = couponRepository;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void refresh() {
        page = 1;
        loadPage();
    }

    public void loadMore() {
        loadPage();
    }

    public void retry() {
        // Retry always restarts from page 1, whichever page failed.
        refresh();
    }

    private void loadPage() {
        if (couponId == null) return;
        clearDisposables();
        if (loadDisposable != null) loadDisposable.dispose();
        // Captured before the request, so the callbacks route their states by the page this
        // request asked for, not by the counter after it changes.
        final boolean isFirstPage = (page == 1);
        loadDisposable = repository.fetchIssueRecords(couponId, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isFirstPage) {
                            firstPage.postLoading();
                        } else {
                            nextPage.postLoading();
                        }
                    }
                })
                .map(new Function<PageBean<CouponIssueRecordBean>, List<CouponIssueRecordBean>>() {
                    @Override
                    public List<CouponIssueRecordBean> apply(PageBean<CouponIssueRecordBean> page) throws Exception {
                        List<CouponIssueRecordBean> items = page.getItems();
                        // A page without items becomes an empty list, so the filter below sees no
                        // records instead of null.
                        if (items == null) return new ArrayList<>();
                        return items;
                    }
                })
                .doOnSuccess(new Consumer<List<CouponIssueRecordBean>>() {
                    @Override
                    public void accept(List<CouponIssueRecordBean> couponListBeans) throws Exception {
                        // Advances even for an empty page, which also posts complete. Example: an
                        // empty page 2 leaves the counter at 3.
                        page++;
                    }
                })
                .filter(new Predicate<List<CouponIssueRecordBean>>() {
                    @Override
                    public boolean test(List<CouponIssueRecordBean> couponListBeans) throws Exception {
                        boolean empty = couponListBeans.isEmpty();
                        if (empty) {
                            if (isFirstPage) {
                                firstPage.postComplete();
                            } else {
                                nextPage.postComplete();
                            }
                        }
                        return !empty;
                    }
                })
                .subscribe(new Consumer<List<CouponIssueRecordBean>>() {
                    @Override
                    public void accept(List<CouponIssueRecordBean> couponListBeans) throws Exception {
                        if (isFirstPage) {
                            // A first page replaces records. Later pages are appended to a
                            // copy of the current list, which is posted. Example: 10 records
                            // plus a page of 10 gives 20.
                            records.postValue(couponListBeans);
                            firstPage.postSuccess();
                        } else {
                            // With no list posted yet, a fresh LinkedList is started. Otherwise
                            // the ArrayList copy leaves the list that observers already hold
                            // unchanged.
                            List<CouponIssueRecordBean> value = records.getValue();
                            if (value == null) {
                                value = new LinkedList<>();
                            } else {
                                value = new ArrayList<>(value);
                            }
                            value.addAll(couponListBeans);
                            records.postValue(value);
                            nextPage.postSuccess();
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Errors post the code and message to the state of the page that failed.
                        // page is not advanced, so loadMore asks for the same page again.
                        if (isFirstPage) {
                            firstPage.postError(code, message);
                        } else {
                            nextPage.postError(code, message);
                        }
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // loadDisposable is never added to the base class, so it is disposed here separately.
        if (loadDisposable != null) loadDisposable.dispose();
    }

    public LiveData<NetworkState> getLoadState() {
        return firstPage;
    }

    public LiveData<NetworkState> getNextPage() {
        return nextPage;
    }

    public LiveData<List<CouponIssueRecordBean>> getRecords() {
        return records;
    }
}
