/*
 * Creates the order-details and supplement-settings ViewModels. Each gets the one
 * ConsumptionRepositoryProxy that the singleton factory took from
 * ConsumptionRepositoryProxy.getInstance() on first use. Unlike its sibling factories, this class
 * is public.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.k.ConsumptionRepositoryProxy;
import cn.jalvotia.app.hbmuying.viewmodel.OrderDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SupplementSettingsViewModel;

public class OrderViewModelFactory extends BaseViewModelFactory {

    private ConsumptionRepositoryProxy repository;

    private static volatile OrderViewModelFactory instance;

    private OrderViewModelFactory(Application application, ConsumptionRepositoryProxy repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Lazily builds the single factory under the class lock; the application passed on later calls
     * has no effect.
     */
    public static OrderViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (OrderViewModelFactory.class) {
                if (instance == null) {
                    instance = new OrderViewModelFactory(application, ConsumptionRepositoryProxy.getInstance());
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Details is tested before supplement settings, and the first passing test wins; a class
        // matching neither gets null.
        if(OrderDetailsViewModel.class.isAssignableFrom(modelClass)){            // 订单信息
            return (T) new OrderDetailsViewModel(getApplication(),repository);
        }else if(SupplementSettingsViewModel.class.isAssignableFrom(modelClass)){ // 补录设置
            return (T) new SupplementSettingsViewModel(getApplication(),repository);
        }
        return null;
    }
}
