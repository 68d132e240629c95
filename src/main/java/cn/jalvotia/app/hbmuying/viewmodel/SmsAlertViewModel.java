package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.ObservableSet;
import cn.jalvotia.app.hbmuying.bean.CouponIssueRecordBean;
import cn.jalvotia.app.hbmuying.repository.coupon.CouponRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

/**
 * Records which receivers have been sent a request for one store. setStoreId must be called first,
 * or sendSms does nothing.
 */
public class SmsAlertViewModel extends BaseViewModel {

    private final CouponRepositoryFacade repository;
    private final ObservableSet<String> receiverIds = new ObservableSet<>();
    private String storeId;

    public SmsAlertViewModel(@NonNull Application application, CouponRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    public void setStoreId(@NonNull String storeId) {
        this.storeId = storeId;
    }

    public void sendSms(@NonNull CouponIssueRecordBean record) {
        // Without a store id the call is dropped silently and the receiver is not recorded.
        if (storeId == null) {
            return;
        }
        record.getCouponNo();
        c_2 disposable = repository.cancelCoupon(storeId, record.getReceiverId())
                .b(b_2.b())
                .a(new g<Object>() {
                    @Override
                    public void a(Object entity) throws Exception {
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                    }
                });
        // The receiver is added as soon as the request starts, not when it completes. Earlier
        // requests are not disposed, so several can be in flight at once.
        receiverIds.add(record.getReceiverId());
        addDisposable(disposable);
    }

    public ObservableSet<String> getReceiverIds() {
        return receiverIds;
    }
}
