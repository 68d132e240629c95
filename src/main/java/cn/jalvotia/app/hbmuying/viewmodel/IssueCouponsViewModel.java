/*
 * Issues one coupon to a set of selected codes in a single request. The coupon value comes from
 * setCouponName, and the codes accumulate through addCodes. issueSelected and issue check both,
 * firing a one-off event and sending nothing when either is missing; otherwise the codes are
 * joined into one string for grantCoupon. The request's loading and error state and its result are
 * exposed from one ResourceController.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ObservableSet;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.repository.coupon.CouponRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.CommonUtils;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import com.orhanobut.logger.Logger;

import java.util.Collection;
import java.util.Set;

/**
 * 送券
 */
public class IssueCouponsViewModel extends BaseViewModel {

    /**
     * Also serves as the coupon id sent by issue. It is set with postValue, so getValue sees a new
     * value only after the main thread has handled the post.
     */
    private final MutableLiveData<String> couponName = new MutableLiveData<>();
    private final CouponRepositoryFacade repository;
    /**
     * addCodes adds to this set and no method here removes codes, so each issueSelected sends
     * every code added so far.
     */
    private ObservableSet<String> selectedCodes = new ObservableSet<>();
    private final SingleLiveEvent<Void> noCodesEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> noSelectionEvent = new SingleLiveEvent<>();
    private final ResourceController<Object> issueState = new ResourceController<>();

    public IssueCouponsViewModel(@NonNull Application application, CouponRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * 设置优惠券名称
     */
    public void setCouponName(String couponName) {
        this.couponName.postValue(couponName);
    }

    /**
     * add codes
     */
    public void addCodes(@NonNull Collection<String> selectedCodes) {
        this.selectedCodes.addAll(selectedCodes);
    }

    /**
     * issue selected
     */
    public void issueSelected() {
        issue(selectedCodes);
    }

    public void issue(@Nullable Set<String> phones) {
        // The checks run in order: a missing coupon value fires noCodesEvent, then a set that
        // StringUtils.isEmpty judges empty fires noSelectionEvent. A request is made only when
        // both checks pass.
        String couponId = couponName.getValue();
        if (couponId == null) {
            // show a message: no codes found
            noCodesEvent.clear();
            return;
        }
        if (StringUtils.isEmpty(phones)) {
            // show a message: no selection
            noSelectionEvent.clear();
            return;
        }
        // All codes go into one request as a single joined string, not one request per code.
        String joined = CommonUtils.join(phones);
        doIssue(couponId, joined);
    }

    private void doIssue(@NonNull String couponId, @NonNull String codes) {
        Logger.d("issue coupon...");
        // The loading state is shown on subscribe, before the io-thread request runs. Failures
        // reach issueState as a code and a message.
        clearDisposables();
        addDisposable(
                repository.grantCoupon(couponId, codes)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                issueState.showLoading();
                            }
                        })
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                issueState.postFailureNull();
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String message) {
                                issueState.postErrorResponse(code, message);
                            }
                        })
        );
    }

    public LiveData<String> getCouponName() {
        return couponName;
    }

    public SingleLiveEvent<Void> getNoCodesEvent() {
        return noCodesEvent;
    }

    public SingleLiveEvent<Void> getNoSelectionEvent() {
        return noSelectionEvent;
    }

    public LiveData<NetworkState> getIssueState() {
        return issueState.getState();
    }

    public LiveData<Object> getIssueResult() {
        return issueState.getData();
    }

}
