/*
 * Builds the ViewModel for adding a baby, giving it the Application and a RecordRepository. A
 * single factory is created lazily by getInstance; any other requested class gets null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.baby.RecordRepository;
import cn.jalvotia.app.hbmuying.viewmodel.AddBabyViewModel;

/**
 * 创建小孩的工厂
 */
class BabyViewModelFactory extends BaseViewModelFactory {

    /**
     * Taken from RecordRepository.getInstance() when the factory is first built.
     */
    private RecordRepository repository;

    private static volatile BabyViewModelFactory instance;

    private BabyViewModelFactory(Application application, RecordRepository repository) {
        super(application);
        this.repository = repository;
    }

    public static BabyViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (BabyViewModelFactory.class) {
                if (instance == null) {
                    // Double-checked locking on the volatile field; later calls return this first
                    // instance and ignore their Application argument.
                    instance = new BabyViewModelFactory(application, RecordRepository.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Matches AddBabyViewModel or a subclass; the cast to T is unchecked.
        if (AddBabyViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new AddBabyViewModel(getApplication(), this.repository);
        }
        return null;
    }
}
