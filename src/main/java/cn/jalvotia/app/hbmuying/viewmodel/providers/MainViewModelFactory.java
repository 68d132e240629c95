/*
 * Builds the general-purpose ViewModels: splash, introduction, version check and feedback receive
 * one shared CachedAppInfoRepository, while the rest get only the Application. A single factory is
 * created lazily by getInstance with double-checked locking. create runs its checks in order and
 * returns a new instance of the first match, or null when none matches, so the order and the
 * direction of each check decide which ViewModel a class gets.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.appinfo.CachedAppInfoRepository;
import cn.jalvotia.app.hbmuying.viewmodel.ContactsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.FeedbackViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.HomeViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.IntroduceViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.LearnViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.MineViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.RecordsFilterViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SearchViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SelectMembersViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.ShareViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SplashViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.VersionViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.WebViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.inventory.ScannerViewModel;

/**
 * 创建主界面的工厂
 */
class MainViewModelFactory extends BaseViewModelFactory {

    /**
     * Taken from CachedAppInfoRepository.getInstance() and shared by the four ViewModels that need
     * app info.
     */
    private CachedAppInfoRepository repository;

    private static volatile MainViewModelFactory instance;

    private MainViewModelFactory(Application application, CachedAppInfoRepository repository) {
        super(application);
        this.repository = repository;
    }

    public static MainViewModelFactory getInstance(Application application) {
        // Double-checked locking on the volatile field; once built, the same factory is returned
        // and later Application arguments are ignored.
        if (instance == null) {
            synchronized (MainViewModelFactory.class) {
                if (instance == null) {
                    instance = new MainViewModelFactory(application, CachedAppInfoRepository.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This check runs the other way round: it matches SplashViewModel or any of its
        // supertypes. Since it comes first, a request for ViewModel.class itself gets a
        // SplashViewModel, while a subclass of SplashViewModel matches nothing here.
        // IntroduceViewModel and FeedbackViewModel are tested the same way.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(getApplication(), this.repository);
        }

        if (modelClass.isAssignableFrom(IntroduceViewModel.class)) {
            return (T) new IntroduceViewModel(getApplication(), this.repository);
        }

        // Here the test matches VersionViewModel or a subclass, the direction used by the
        // remaining checks.
        if (VersionViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new VersionViewModel(getApplication(), this.repository);
        }

        if (modelClass.isAssignableFrom(FeedbackViewModel.class)) {
            return (T) new FeedbackViewModel(getApplication(), this.repository);
        }

        if (MineViewModel.class.isAssignableFrom(modelClass)) {
            // From here on each ViewModel is built from the Application alone, with no repository.
            return (T) new MineViewModel(getApplication());
        }

        if (HomeViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new HomeViewModel(getApplication());
        }

        if (WebViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new WebViewModel(getApplication());
        }

        if (RecordsFilterViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new RecordsFilterViewModel(getApplication());
        }

        if (SearchViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new SearchViewModel(getApplication());
        }

        if (LearnViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new LearnViewModel(getApplication());
        }

        if (SelectMembersViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new SelectMembersViewModel(getApplication());
        }

        if (ContactsViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new ContactsViewModel(getApplication());
        }

        if (ShareViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new ShareViewModel(getApplication());
        }

        // The last check; an unmatched class falls through to null.
        if (ScannerViewModel.class.isAssignableFrom(modelClass)) {
            return (T) new ScannerViewModel(getApplication());
        }
        return null;
    }
}
