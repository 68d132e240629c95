/*
 * Sends a request for one receiver of a store and tracks, in an observable set of receiver ids,
 * which receivers have a request under way or done. setStoreId() must be called first. sendSms()
 * then marks the receiver, calls the repository's cancelCoupon with the store id and receiver id
 * on an io thread, and unmarks the receiver if the request fails.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ObservableSet;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.repository.coupon.CouponRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class SmsAlertViewModel extends BaseViewModel {

    private final CouponRepositoryFacade repository;
    private final ObservableSet<String> receiverIds = new ObservableSet<>();
    /**
     * Stays null until setStoreId() is called, and sendSms() does nothing while it is null.
     */
    private String storeId;

    public SmsAlertViewModel(@NonNull Application application, CouponRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    public void setStoreId(@NonNull String storeId) {
        this.storeId = storeId;
    }

    public void sendSms(@NonNull final CouponIssueRecordBean record) {
        // Without a store id the record is ignored: no receiver is marked and no request is sent.
        if (storeId == null) {
            return;
        }
        record.getCouponNo();
        receiverIds.add(record.getReceiverId());
        Disposable disposable = repository.cancelCoupon(storeId, record.getReceiverId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object entity) throws Exception {
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // The entry is removed only on error. A successful request leaves the
                        // receiver marked, and the success consumer does nothing else.
                        receiverIds.remove(record.getReceiverId());
                    }
                });
        // The receiver is added as soon as the request starts and taken out again if it fails. Earlier
        // requests are not disposed, so several can be in flight at once.
        addDisposable(disposable);
    }

    /**
     * Removals reach this set on the main thread, since observeOn(mainThread) comes before the
     * error consumer. Additions happen on whatever thread calls sendSms().
     */
    public ObservableSet<String> getReceiverIds() {
        return receiverIds;
    }
}
