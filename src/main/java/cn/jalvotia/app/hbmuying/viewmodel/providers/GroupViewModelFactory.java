/*
 * Builds the group ViewModels, both sharing one CachedGroupRepository. getInstance creates a
 * single factory lazily with double-checked locking, and create returns a new instance of the
 * first matching type or null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.group.CachedGroupRepository;
import cn.jalvotia.app.hbmuying.viewmodel.GroupsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SetGroupViewModel;

/**
 * 创建Group的工厂
 */
class GroupViewModelFactory extends BaseViewModelFactory {

    /**
     * Taken from CachedGroupRepository.getInstance() on first creation.
     */
    private CachedGroupRepository repository;

    private static volatile GroupViewModelFactory instance;

    private GroupViewModelFactory(Application application, CachedGroupRepository repository) {
        super(application);
        this.repository = repository;
    }

    public static GroupViewModelFactory getInstance(Application application) {
        // The inner check under the lock keeps two threads that both saw null from building two
        // factories; later Application arguments are ignored.
        if (instance == null) {
            synchronized (GroupViewModelFactory.class) {
                if (instance == null) {
                    instance = new GroupViewModelFactory(application, CachedGroupRepository.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Each check matches the named class or a subclass; the cast to T is unchecked.
        if (SetGroupViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new SetGroupViewModel(getApplication(), this.repository);
        }
        if (GroupsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new GroupsViewModel(getApplication(), this.repository);
        }
        return null;
    }
}
