package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.CouponBean;
import cn.jalvotia.app.hbmuying.bean.MemberCouponListInfoBean;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

/**
 * Loads the coupon list of one member and reports the request state separately.
 */
public class CouponsOfMemberViewModel extends BaseViewModel {

    private final MemberRepositoryFacade repository;
    private final o<NetworkState> loadState = new o<>();
    private final o<List<CouponBean>> coupons = new o<>();
    private MemberDetailsBean member;

    public CouponsOfMemberViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * A null member is stored but triggers no load.
     */
    public void setMember(MemberDetailsBean member) {
        this.member = member;
        if (member != null) {
            reload();
        }
    }

    /**
     * Precondition: a non-null member has been set. member.getId() is read directly, and reload()
     * has no guard of its own.
     */
    private void fetchCoupons() {
        clearDisposables();
        addDisposable(
                repository
                        .fetchCouponList(member.getId())
                        .b(b_2.b())
                        .c(new g<c_2>() {
                            @Override
                            public void a(c_2 subscription) throws Exception {
                                loadState.postValue(NetworkState.RUNNING);
                            }
                        })
                        .a(new g<MemberCouponListInfoBean>() {
                            @Override
                            public void a(MemberCouponListInfoBean info) throws Exception {
                                List<CouponBean> list = info.getCoupons();
                                // An empty list ends in SUCCESS_END without posting to coupons, so
                                // coupons keeps whatever it held before. When the list is not
                                // empty, SUCCESS is posted before the list.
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
