/*
 * Creates the SMS sending and template ViewModels around one CachedSmsTemplateRepository, taken
 * from its getInstance() when this singleton factory is first built. isSmsViewModel applies the
 * same three subtype tests as create. A caller can therefore tell beforehand whether create will
 * return a model or null.
 */
package cn.jalvotia.app.hbmuying.viewmodel.providers;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.repository.sms.CachedSmsTemplateRepository;
import cn.jalvotia.app.hbmuying.viewmodel.SendSmsViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplateTypesViewModel;
import cn.jalvotia.app.hbmuying.viewmodel.SmsTemplatesViewModel;

class SmsViewModelFactory extends BaseViewModelFactory {

    /**
     * Shared by every ViewModel create returns; because the factory is a singleton, each SMS
     * ViewModel it builds gets the same repository object.
     */
    private CachedSmsTemplateRepository repository;

    private static volatile SmsViewModelFactory instance;

    private SmsViewModelFactory(Application application, CachedSmsTemplateRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Standard double-checked locking; only the first call's application reaches the constructor.
     */
    public static SmsViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (SmsViewModelFactory.class) {
                if (instance == null) {
                    instance = new SmsViewModelFactory(application, CachedSmsTemplateRepository.getInstance());
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Order matters only for a class extending more than one of these types: the first test it
        // passes decides what is built.
        if (SendSmsViewModel.class.isAssignableFrom(modelClass)) { // 发送短信
            return (T) new SendSmsViewModel(getApplication(), repository);
        } else if (SmsTemplateTypesViewModel.class.isAssignableFrom(modelClass)) { // 短信分类列表
            return (T) new SmsTemplateTypesViewModel(getApplication(), repository);
        } else if (SmsTemplatesViewModel.class.isAssignableFrom(modelClass)) {  // 短信模板列表
            return (T) new SmsTemplatesViewModel(getApplication(), repository);
        }
        return null;
    }

    /**
     * The same types as create, joined by OR, so their order here, unlike in create, does not
     * affect the result.
     */
    public static boolean isSmsViewModel(Class<? extends ViewModel> modelClass) {
        return SendSmsViewModel.class.isAssignableFrom(modelClass)
                || SmsTemplateTypesViewModel.class.isAssignableFrom(modelClass)
                || SmsTemplatesViewModel.class.isAssignableFrom(modelClass);
    }
}
