/*
 * Builds the information screens' ViewModels (categories, list and details), each given the
 * Application and one shared InformationContextRepository. The final class keeps a single
 * instance, created lazily by getInstance with double-checked locking. create tries the types in
 * order and returns a new instance of the first match, or null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.information.InformationContextRepository;
import cn.jalvotia.app.hbmuying.viewmodel.InformationCategoriesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.InformationDetailsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.InformationViewModel;

/**
 * 创建资讯相关的ViewModel工厂
 */
final class InformationViewModelFactory extends BaseViewModelFactory {

    /**
     * Taken from InformationContextRepository.getInstance() on first creation and shared by all
     * three ViewModels.
     */
    private InformationContextRepository repository;

    private static volatile InformationViewModelFactory instance;

    private InformationViewModelFactory(Application application, InformationContextRepository repository) {
        super(application);
        this.repository = repository;
    }

    public static InformationViewModelFactory getInstance(Application application) {
        // The outer check skips the lock once built; the inner one stops a second factory when two
        // threads both saw null. Later Application arguments are ignored.
        if (instance == null) {
            synchronized (InformationViewModelFactory.class) {
                if (instance == null) {
                    instance = new InformationViewModelFactory(application, InformationContextRepository.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches the named class or a subclass; the cast to T is unchecked.
        if (InformationCategoriesViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new InformationCategoriesViewModel(getApplication(), this.repository);
        }

        if (InformationViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new InformationViewModel(getApplication(), this.repository);
        }

        if (InformationDetailsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new InformationDetailsViewModel(getApplication(), this.repository);
        }
        return null;
    }
}
