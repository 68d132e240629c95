/*
 * Loads coupon statistics once, when the view model is created, and reports loading, success and
 * error through a RefreshController that the screen observes. No public method in this class
 * starts another load.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.bean.CouponStatisticsBean;
import cn.jalvotia.app.hbmuying.repository.coupon.CouponRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class CouponStatisticsViewModel extends BaseViewModel {

    private final CouponRepositoryFacade repository;
    private final RefreshController<CouponStatisticsBean> statisticsState = new RefreshController<>();

    public CouponStatisticsViewModel(@NonNull Application application, CouponRepositoryFacade repository) {
        super(application);
        this.repository = repository;

        // Loading starts in the constructor, so the request is already under way when the screen
        // first gets the controller.
        loadStatistics();
    }

    /**
     * The fetch runs on IO because the subscribeOn nearest the source decides where it subscribes.
     * The later subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main
     * thread, and observeOn delivers showSuccess and showError on the main thread as well. Earlier
     * subscriptions are cleared first.
     */
    private void loadStatistics() {
        clearDisposables();
        addDisposable(
                repository.fetchStatistics()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription) throws Exception {
                        statisticsState.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CouponStatisticsBean>() {
                    @Override
                    public void accept(CouponStatisticsBean statisticsBean) throws Exception {
                        statisticsState.showSuccess(statisticsBean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        // Only the message reaches the controller; the code is dropped.
                        statisticsState.showError(msg);
                    }
                })
        );
    }

    public RefreshController<CouponStatisticsBean> getStatistics() {
        return statisticsState;
    }

}
