/*
 * Creates the store-info, store-data and settings ViewModels, all sharing one
 * CachedStoreRepository. Like the inventory factory, it passes the application into the
 * repository's getInstance. It does so only once, when the singleton factory is first built.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.store.CachedStoreRepository;
import cn.jalvotia.app.hbmuying.viewmodel.SettingsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreDataViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.StoreInfoViewModel;

class StoreViewModelFactory extends BaseViewModelFactory {

    /**
     * Set once in the private constructor and handed to every ViewModel that create builds.
     */
    private CachedStoreRepository repository;

    private static volatile StoreViewModelFactory instance;

    /**
     * The outer null test avoids locking after the first call. The inner test, with the volatile
     * field, stops two threads from each constructing a factory.
     */
    public static StoreViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (StoreViewModelFactory.class) {
                if (instance == null) {
                    instance = new StoreViewModelFactory(application, CachedStoreRepository.getInstance(application));
                }
            }
        }
        return instance;
    }

    private StoreViewModelFactory(@NonNull Application application, CachedStoreRepository repository) {
        super(application);
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The first passing subtype test picks the class to build; a class passing none gets null.
        if (StoreInfoViewModel.class.isAssignableFrom(modelClass)) { // 店铺信息
            return (T) new StoreInfoViewModel(getApplication(), repository);
        } else if (StoreDataViewModel.class.isAssignableFrom(modelClass)) { // 店铺数据
            return (T) new StoreDataViewModel(getApplication(), repository);
        } else if (SettingsViewModel.class.isAssignableFrom(modelClass)) { // 设置
            return (T) new SettingsViewModel(getApplication(), repository);
        }
        return null;
    }
}
