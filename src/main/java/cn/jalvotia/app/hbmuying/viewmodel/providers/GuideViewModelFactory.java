/*
 * Builds the guide ViewModels, both sharing one CachedGuideRepository. getInstance creates a
 * single factory lazily with double-checked locking, and create returns a new instance of the
 * first matching type or null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.guide.CachedGuideRepository;
import cn.jalvotia.app.hbmuying.viewmodel.GuidesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetGuideViewModel;

/**
 * 创建Guide的工厂
 */
class GuideViewModelFactory extends BaseViewModelFactory {

    /**
     * Taken from CachedGuideRepository.getInstance() on first creation.
     */
    private CachedGuideRepository repository;

    private static volatile GuideViewModelFactory instance;

    private GuideViewModelFactory(Application application, CachedGuideRepository repository) {
        super(application);
        this.repository = repository;
    }

    public static GuideViewModelFactory getInstance(Application application) {
        // The inner check under the lock keeps two threads that both saw null from building two
        // factories; later Application arguments are ignored.
        if (instance == null) {
            synchronized (GuideViewModelFactory.class) {
                if (instance == null) {
                    instance = new GuideViewModelFactory(application, CachedGuideRepository.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each check matches the named class or a subclass; the cast to T is unchecked.
        if (SetGuideViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new SetGuideViewModel(getApplication(), this.repository);
        }
        if (GuidesViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new GuidesViewModel(getApplication(), this.repository);
        }
        return null;
    }
}
