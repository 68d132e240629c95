/*
 * Builds the inventory ViewModels from one lazily created singleton factory that holds a single
 * CachedInventoryRepository. create matches the requested class against each known ViewModel type
 * in turn. Every match except InventoryViewModel gets that same repository object, so those models
 * share one repository instance.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.inventory.CachedInventoryRepository;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.GoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryDraftViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryGoodsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryListInfoViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryRecordsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.InventoryViewModel;

/**
 * 盘点ViewModel工厂类.
 * 由此工厂创建的ViewModel共享一个Repository实例
 */
final class InventoryViewModelFactory extends BaseViewModelFactory {

    /**
     * Set once in the constructor and passed to five of the six ViewModel types create can build,
     * which is how those models share one repository.
     */
    private final CachedInventoryRepository repository;

    /**
     * volatile so that a thread which sees a non-null value outside the lock in getInstance also
     * sees the fields the constructor set.
     */
    private static volatile InventoryViewModelFactory instance;

    private InventoryViewModelFactory(@NonNull Application application, CachedInventoryRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the factory exists, and the
     * inner test stops two threads that both saw null from each building one. The application
     * argument matters only on the first call.
     */
    public static InventoryViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (InventoryViewModelFactory.class) {
                if (instance == null) {
                    instance = new InventoryViewModelFactory(application, CachedInventoryRepository.getInstance(application));
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // Checks run top to bottom and the first type that modelClass is, or extends, wins; a
        // class matching none falls through to the final null.
        if (InventoryViewModel.class.isAssignableFrom(modelClass)) { // 盘点管理
            return (T) new InventoryViewModel(getApplication());
        } else if (InventoryRecordsViewModel.class.isAssignableFrom(modelClass)) { // 盘点记录
            return (T) new InventoryRecordsViewModel(getApplication(), repository);
        } else if (GoodsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new GoodsViewModel(getApplication(),repository);
        } else if (InventoryGoodsViewModel.class.isAssignableFrom(modelClass)) { // 盘点商品
            return (T) new InventoryGoodsViewModel(getApplication(), repository);
        } else if (InventoryDraftViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new InventoryDraftViewModel(getApplication(), repository);
        } else if (InventoryListInfoViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new InventoryListInfoViewModel(getApplication(), repository);
        }
        return null;
    }
}
