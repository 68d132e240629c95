/*
 * Pages through the coupons of one type from the repository and keeps one merged list for the
 * screen. Each loadPage call sends its result to couponsRefresh when it asked for page 1 and to
 * couponsPage otherwise. Two permanent observers, set up in the constructor, turn those successes
 * into mergedCoupons: page 1 replaces the list and later pages are appended. The page counter
 * advances on each successful response, so restart, loadMore and retry differ only in whether they
 * reset it to 1 first. A tapped coupon goes out as a one-shot event.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResultLiveData;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.repository.coupon.CouponRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.LinkedList;
import java.util.List;

public class CouponsViewModel extends BaseViewModel {

    /**
     * Values for couponType, passed to the repository unchanged; setCouponType does not check
     * them.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_UNUSED = 1;
    public static final int TYPE_USED = 2;
    public static final int TYPE_EXPIRED = 3;

    private final CouponRepositoryFacade repository;

    private final ResultLiveData<List<CouponBean>> couponsPage = new ResultLiveData<>();
    private final ResultLiveData<List<CouponBean>> couponsRefresh = new ResultLiveData<>();
    private final MutableLiveData<List<CouponBean>> mergedCoupons = new MutableLiveData<>();
    private final SingleLiveEvent<CouponBean> selectedCoupon = new SingleLiveEvent<>();

    /**
     * Starts at 0, the same value as TYPE_ALL.
     */
    private int couponType;
    /**
     * Next page to request, starting at 1. loadPage advances it on success, and only restart sets
     * it back to 1.
     */
    private int page = 1;

    public CouponsViewModel(@NonNull Application application, CouponRepositoryFacade repository) {
        super(application);
        this.repository = repository;

        // Further pages are appended to the merged list
        couponsPage.observeSuccessForever(new Observer<List<CouponBean>>() {
            @Override
            public void onChanged(@Nullable List<CouponBean> couponBeanList) {
                if (StringUtils.isEmpty(couponBeanList)) {
                    return;
                }

                // Appends into the list already held and posts that same object again; a new
                // LinkedList is created only when nothing has been merged yet. For example, merged
                // [c1, c2] plus a page [c3] gives [c1, c2, c3].
                List<CouponBean> merged = mergedCoupons.getValue();
                if (merged == null) {
                    merged = new LinkedList<>();
                }
                merged.addAll(couponBeanList);
                mergedCoupons.postValue(merged);
            }
        });

        // The first page replaces the merged list
        couponsRefresh.observeSuccessForever(new Observer<List<CouponBean>>() {
            @Override
            public void onChanged(@Nullable List<CouponBean> couponBeanList) {
                // The page-1 list object becomes the merged list, and later pages append into it.
                mergedCoupons.postValue(couponBeanList);
            }
        });
    }

    public void refresh() {
        restart();
    }

    public void restart() {
        page = 1;
        loadPage();
    }

    public void loadMore() {
        loadPage();
    }

    /**
     * Only stores the type. Call restart afterwards so the list reloads from page 1 with the new
     * type.
     */
    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    /**
     * modeInit is fixed before the request, so the result goes to the stream that matches the page
     * that was asked for, even though page changes on success. Earlier subscriptions are cleared
     * first.
     */
    private void loadPage() {
        clearDisposables();
        final boolean modeInit = page == 1;
        addDisposable(
                repository.fetchCoupons(couponType, page)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable subscription) throws Exception {
                                if (modeInit) {
                                    couponsRefresh.postLoading();
                                } else {
                                    couponsPage.postLoading();
                                }
                            }
                        })
                        .doOnSuccess(new Consumer<PageBean<CouponBean>>() {
                            @Override
                            public void accept(PageBean<CouponBean> couponsBean) throws Exception {
                                // Runs before the filter, so an empty page also advances the
                                // counter: after restart with an empty page 1, page is 2. A failed
                                // request leaves page unchanged, which is why retry asks for the
                                // same page again.
                                page++;
                            }
                        })
                        .filter(new Predicate<PageBean<CouponBean>>() {
                            @Override
                            public boolean test(PageBean<CouponBean> couponsBean) throws Exception {
                                // Empty pages stop here and post complete (no more data) instead
                                // of a success.
                                boolean empty = StringUtils.isEmpty(couponsBean.getItems());
                                if (empty && modeInit) {
                                    couponsRefresh.postComplete();
                                } else if (empty) {
                                    couponsPage.postComplete();
                                }
                                return !empty;
                            }
                        })
                        .subscribe(new Consumer<PageBean<CouponBean>>() {
                            @Override
                            public void accept(PageBean<CouponBean> couponsBean) throws Exception {
                                if (modeInit) {
                                    couponsRefresh.postSuccess(couponsBean.getItems());
                                } else {
                                    couponsPage.postSuccess(couponsBean.getItems());
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                // Errors go to the stream matching the requested page, and page
                                // keeps its value.
                                if (modeInit) {
                                    couponsRefresh.postFailure(code, msg);
                                } else {
                                    couponsPage.postFailure(code, msg);
                                }
                            }
                        })
        );
    }

    public ResultLiveData<List<CouponBean>> getCouponsRefresh() {
        return couponsRefresh;
    }

    public ResultLiveData<List<CouponBean>> getCouponsPage() {
        return couponsPage;
    }

    public LiveData<List<CouponBean>> getMergedCoupons() {
        return mergedCoupons;
    }

    /**
     * Requests the current page again without resetting it, so it repeats whichever load failed,
     * the first one or a load-more.
     */
    public void retry() {
        loadPage();
    }

    public LiveData<CouponBean> getSelectedCoupon() {
        return selectedCoupon;
    }

    public void selectCoupon(CouponBean couponBean) {
        // setValue, so this must be called on the main thread.
        selectedCoupon.setValue(couponBean);
    }

}
