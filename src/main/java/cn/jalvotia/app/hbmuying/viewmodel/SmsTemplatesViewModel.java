/*
 * Loads the SMS templates of one template type into a RefreshController and records which template
 * the user picks. setTemplateType() stores the type in an ObservableField that the layout binds
 * and loads at once. loadTemplates() can be called again later to reload the same type. Each load
 * disposes the previous one, and onCleared() disposes whatever is still running.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;
import cn.jalvotia.app.hbmuying.repository.sms.CachedSmsTemplateRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

import org.reactivestreams.Subscription;

public class SmsTemplatesViewModel extends AndroidViewModel {
    private final CachedSmsTemplateRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null until setTemplateType() is called. loadTemplates() reads it on each call, so it is the
     * only input of a load.
     */
    public final ObservableField<SmsTemplateTypeBean> templateType = new ObservableField<>();
    public final ObservableField<SmsTemplateTypeBean> type = templateType; // the name the layout binds
    /**
     * Receives showLoading, showSuccess and showError from the load, all on the main thread.
     */
    private final RefreshController<List<SmsTemplateBean>> templates = new RefreshController<>();
    private final SingleLiveEvent<SmsTemplateBean> selectedTemplate = new SingleLiveEvent<>();

    public SmsTemplatesViewModel(@NonNull Application application, CachedSmsTemplateRepository repository) {
        super(application);
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void setTemplateType(SmsTemplateTypeBean type) {
        templateType.set(type);
        loadTemplates();
    }

    public void loadTemplates() {
        SmsTemplateTypeBean bean = templateType.get();
        // With no type set, a reload does nothing and no loading state is shown.
        if (bean == null) {
            return;
        }

        disposables.clear();
        // The query is keyed by the type's getKey() value. As in the type list, the second
        // subscribeOn moves the subscription, and with it showLoading, to the main thread, while
        // the query stays on io.
        Disposable disposable = repository.loadTemplates(bean.getKey())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        templates.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SmsTemplateBean>>() {
                    @Override
                    public void accept(List<SmsTemplateBean> data) throws Exception {
                        templates.showSuccess(data);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message reaches the controller; the error code is not kept.
                        templates.showError(message);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Each pick goes into selectedTemplate for the screen to act on. It must be called on the main
     * thread because it uses setValue.
     */
    public void selectTemplate(SmsTemplateBean template) {
        selectedTemplate.setValue(template);
    }

    public SingleLiveEvent<SmsTemplateBean> getSelectedTemplate() {
        return selectedTemplate;
    }

    public RefreshController<List<SmsTemplateBean>> getTemplates() {
        return templates;
    }
}
