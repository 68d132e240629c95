/*
 * Builds the deposit ViewModels, both sharing one DepositRepositoryFacade, and lets callers test
 * up front whether a class belongs here. getInstance creates a single shared factory lazily;
 * create returns a new instance of the first matching type, or null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.deposit.DepositRepositoryFacade;
import cn.jalvotia.app.hbmuying.viewmodel.DeleteDepositViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.DepositRecordsViewModel;

/**
 * 负责创建和押金相关的ViewModel
 */
class DepositViewModelFactory extends BaseViewModelFactory {

    /**
     * Taken from DepositRepositoryFacade.getInstance() when the shared factory is first built.
     */
    private final DepositRepositoryFacade repository;

    private static volatile DepositViewModelFactory instance;

    public DepositViewModelFactory(Application application, DepositRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Double-checked locking on the volatile field; later calls return the first factory and
     * ignore their Application argument.
     */
    public static DepositViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (DepositViewModelFactory.class) {
                if (instance == null) {
                    instance = new DepositViewModelFactory(application, DepositRepositoryFacade.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 检查是否是押金相关的ViewModel
     */
    public static boolean isDepositClass(Class<? extends ViewModel> modelClass) {
        // True for either deposit class or a subclass: DepositRecordsViewModel.class gives true,
        // while ViewModel.class gives false because it is a supertype, not a subclass. It accepts
        // the same classes create builds.
        return DeleteDepositViewModel.class.isAssignableFrom(modelClass)
                || DepositRecordsViewModel.class.isAssignableFrom(modelClass);
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // Matches the named class or a subclass; the cast to T is unchecked.
        if (DepositRecordsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new DepositRecordsViewModel(getApplication(), this.repository);
        }

        if (DeleteDepositViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new DeleteDepositViewModel(getApplication(), this.repository);
        }
        return null;
    }
}
