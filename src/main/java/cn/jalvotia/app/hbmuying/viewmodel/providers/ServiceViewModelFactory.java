/*
 * Creates the service-record, save-service and service-content ViewModels, all built around one
 * CachedServiceRepository. That repository is obtained without arguments when the singleton
 * factory is first built. It is set only in the private constructor, so every model from this
 * factory shares it.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.service.CachedServiceRepository;
import cn.jalvotia.app.hbmuying.viewmodel.SaveServiceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceContentsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ServiceRecordsViewModel;

class ServiceViewModelFactory extends BaseViewModelFactory {

    /**
     * Assigned only in the constructor and then shared by all three ViewModel types that create
     * builds.
     */
    private CachedServiceRepository repository;

    private static volatile ServiceViewModelFactory instance;

    /**
     * A volatile field plus a recheck inside the synchronized block stop racing first callers from
     * creating two factories; later application arguments are ignored.
     */
    public static ServiceViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ServiceViewModelFactory.class) {
                if (instance == null) {
                    instance = new ServiceViewModelFactory(application, CachedServiceRepository.getInstance());
                }
            }
        }
        return instance;
    }

    private ServiceViewModelFactory(Application application, CachedServiceRepository repository) {
        super(application);
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Checked in order and the first match wins; no match returns null.
        if (ServiceRecordsViewModel.class.isAssignableFrom(modelClass)) { // 服务记录
            return (T) new ServiceRecordsViewModel(getApplication(), repository);
        } else if (SaveServiceViewModel.class.isAssignableFrom(modelClass)){ // 保存服务
            return (T) new SaveServiceViewModel(getApplication(), repository);
        } else if (ServiceContentsViewModel.class.isAssignableFrom(modelClass)){ // 服务内容
            return (T) new ServiceContentsViewModel(getApplication(),repository);
        }
        return null;
    }
}
