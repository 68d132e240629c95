/*
 * Loads the coupon list of one member on an IO thread and publishes that list and a load state.
 * setMember stores the member and starts a load when it is non-null, and reload repeats the load
 * for the stored member. An empty result is reported as SUCCESS_END and leaves the list unchanged.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.MemberCouponListInfoBean;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class CouponsOfMemberViewModel extends BaseViewModel {

    private final MemberRepositoryFacade repository;
    private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
    private final MutableLiveData<List<CouponBean>> coupons = new MutableLiveData<>();
    /**
     * fetchCoupons reads its id, so reload expects setMember to have been given a non-null member
     * first.
     */
    private MemberDetailsBean member;

    public CouponsOfMemberViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    public void setMember(MemberDetailsBean member) {
        this.member = member;
        if (member != null) {
            reload();
        }
    }

    /**
     * Clears earlier subscriptions before adding the new one. RUNNING is posted from the calling
     * thread at subscribe time, and the request itself runs on IO.
     */
    private void fetchCoupons() {
        clearDisposables();
        addDisposable(
                repository
                        .fetchCouponList(member.getId())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable subscription) throws Exception {
                                loadState.postValue(NetworkState.RUNNING);
                            }
                        })
                        .subscribe(new Consumer<MemberCouponListInfoBean>() {
                            @Override
                            public void accept(MemberCouponListInfoBean info) throws Exception {
                                // An empty list gives SUCCESS_END and posts no list, so observers
                                // keep the previous coupons; a non-empty list gives SUCCESS and
                                // replaces them. For example, 0 coupons give SUCCESS_END only, and
                                // 3 coupons give SUCCESS plus the 3-item list.
                                List<CouponBean> list = info.getCoupons();
                                if (StringUtils.isEmpty(list)) {
                                    loadState.postValue(NetworkState.SUCCESS_END);
                                } else {
                                    loadState.postValue(NetworkState.SUCCESS);
                                    coupons.postValue(list);
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                // The failure state keeps only the message; the code is dropped.
                                loadState.postValue(NetworkState.failure(msg));
                            }
                        })
        );

    }

    public void reload() {
        fetchCoupons();
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public LiveData<List<CouponBean>> getCoupons() {
        return coupons;
    }
}
