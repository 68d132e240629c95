/*
 * Base for the factories that build ViewModels, holding the Application each subclass passes into
 * its ViewModel constructors.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

/**
 * ViewModel的工厂
 */
public abstract class BaseViewModelFactory implements ViewModelProvider.Factory {

    private Application application;

    public BaseViewModelFactory(@NonNull Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
