/*
 * Holds one coupon for a data-bound details screen and turns the share and issue actions into
 * one-shot events that carry the coupon.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.CouponBean;

import com.orhanobut.logger.Logger;

public class CouponDetailsViewModel extends BaseViewModel {

    /**
     * Bound from layouts. share and issue read whatever coupon it holds at the moment they run,
     * which is null if setCoupon was never called.
     */
    public final ObservableField<CouponBean> coupon = new ObservableField<>();
    private final SingleLiveEvent<CouponBean> shareEvent = new SingleLiveEvent<>();

    /**
     * Public as a field and also returned by getIssueEvent.
     */
    public final SingleLiveEvent<CouponBean> issueEvent = new SingleLiveEvent<>();

    public CouponDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon.set(coupon);
    }

    /**
     * Uses setValue, so this must be called on the main thread, for example from a click handler.
     */
    public void share() {
        Logger.d("share coupon ...");
        shareEvent.setValue(coupon.get());
    }

    public void issue() {
        Logger.d("issue coupon");
        issueEvent.setValue(coupon.get());
    }

    public LiveData<CouponBean> getShareEvent() {
        return shareEvent;
    }

    public LiveData<CouponBean> getIssueEvent() {
        return issueEvent;
    }

}
