/*
 * Creates MarketingViewModel instances, each given the one CachedPromotionRepository that the
 * singleton factory fetched when getInstance first built it; any other requested class yields
 * null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.promotion.CachedPromotionRepository;
import cn.jalvotia.app.hbmuying.viewmodel.MarketingViewModel;

class MarketingViewModelFactory extends BaseViewModelFactory {

    private CachedPromotionRepository repository;

    private static volatile MarketingViewModelFactory instance;

    /**
     * Same double-checked locking as the other factories: a volatile field, a null test outside
     * and inside the class lock, and the application of later calls ignored.
     */
    public static MarketingViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (MarketingViewModelFactory.class) {
                if (instance == null) {
                    instance = new MarketingViewModelFactory(application, CachedPromotionRepository.getInstance());
                }
            }
        }

        return instance;
    }

    private MarketingViewModelFactory(Application application, CachedPromotionRepository repository){
        super(application);
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (MarketingViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new MarketingViewModel(getApplication(),repository);
        }
        return null;
    }

    /**
     * Uses the same subtype test as create, so it returns true exactly for the classes create
     * builds instead of returning null.
     */
    public static boolean isMarketingViewModel(Class<? extends ViewModel> modelClass) {
        return MarketingViewModel.class.isAssignableFrom(modelClass);
    }
}
