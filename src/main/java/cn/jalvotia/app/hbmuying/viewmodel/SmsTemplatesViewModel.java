package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import b.a.a.b.a_2;
import b.a.c.b_2;
import b.a.c.c_2;
import b.a.f.g;

import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateBean;
import cn.jalvotia.app.hbmuying.bean.SmsTemplateTypeBean;
import cn.jalvotia.app.hbmuying.repository.sms.CachedSmsTemplateRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

import org.a.d_2;

/**
 * Loads the templates of one template type. Nothing is loaded until a type is set.
 */
public class SmsTemplatesViewModel extends AndroidViewModel {
    private final CachedSmsTemplateRepository repository;
    private final b_2 disposables = new b_2();

    public final ObservableField<SmsTemplateTypeBean> templateType = new ObservableField<>();
    private final RefreshController<List<SmsTemplateBean>> templates = new RefreshController<>();
    private final SingleLiveEvent<SmsTemplateBean> selectedTemplate = new SingleLiveEvent<>();

    public SmsTemplatesViewModel(@NonNull Application application, CachedSmsTemplateRepository repository) {
        super(application);
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.c();
    }

    /**
     * Setting a type loads its templates at once, and setting the same type again reloads them.
     */
    public void setTemplateType(SmsTemplateTypeBean type) {
        templateType.set(type);
        loadTemplates();
    }

    public void loadTemplates() {
        SmsTemplateTypeBean bean = templateType.get();
        // With no type set, the call is ignored, so a refresh before setTemplateType does nothing.
        if (bean == null) {
            return;
        }

        // Disposes the previous load so templates of an earlier type cannot replace those of the
        // type just set.
        disposables.c();
        c_2 disposable = repository.loadTemplates(bean.getKey())
                .c(b.a.m.b_2.b())
                .h(new g<d_2>() {
                    @Override
                    public void a(d_2 subscription) throws Exception {
                        // Every load, including a reload of the same type, shows loading first.
                        templates.showLoading();
                    }
                })
                .c(a_2.a())
                .a(a_2.a())
                .b(new g<List<SmsTemplateBean>>() {
                    @Override
                    public void a(List<SmsTemplateBean> data) throws Exception {
                        templates.showSuccess(data);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message reaches the controller; the error code is dropped.
                        templates.showError(message);
                    }
                });
        disposables.a(disposable);
    }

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
