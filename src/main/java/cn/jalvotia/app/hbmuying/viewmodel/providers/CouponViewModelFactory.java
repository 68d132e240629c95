/*
 * Builds the coupon screens' ViewModels, most of them sharing one CouponRepositoryFacade. A single
 * factory is created lazily by getInstance with double-checked locking. create tries each known
 * type in order and returns a new instance of the first match, or null when none matches.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.coupon.CouponRepositoryFacade;
import cn.jalvotia.app.hbmuying.viewmodel.CouponDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CouponStatisticsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.CouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IssueCouponsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsAlertViewModel;

/**
 * 创建优惠券相关View Model的工厂类
 */
class CouponViewModelFactory extends BaseViewModelFactory {

    /**
     * Final and shared by each repository-taking ViewModel this factory creates.
     */
    private final CouponRepositoryFacade repository;

    private static volatile CouponViewModelFactory instance;

    private CouponViewModelFactory(Application application, CouponRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    public static CouponViewModelFactory getInstance(Application application) {
        // The outer check avoids locking once built; the inner check, under the class lock, keeps
        // two threads from creating two factories. Later Application arguments are ignored.
        if (instance == null) {
            synchronized (CouponViewModelFactory.class) {
                if (instance == null) {
                    instance = new CouponViewModelFactory(application, CouponRepositoryFacade.getInstance(application));
                }
            }
        }
        return instance;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // Each check matches the named class or a subclass, and the cast to T is unchecked.
        if (CouponStatisticsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new CouponStatisticsViewModel(getApplication(), this.repository);
        }
        if (CouponsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new CouponsViewModel(getApplication(), this.repository);
        }
        if (IssueCouponsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new IssueCouponsViewModel(getApplication(), this.repository);
        }
        if (CouponDetailsViewModel.class.isAssignableFrom(modelClass)) {
            // Only this ViewModel is built from the Application alone, without the repository.
            return (T) new CouponDetailsViewModel(getApplication());
        }
        if (IssueCouponRecordsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new IssueCouponRecordsViewModel(getApplication(), this.repository);
        }
        if (SmsAlertViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new SmsAlertViewModel(getApplication(), this.repository);
        }
        return null;
    }
}
