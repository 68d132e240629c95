package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.ResultLiveData;
import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.bean.GuideInfoBean;
import cn.jalvotia.app.hbmuying.repository.guide.CachedGuideRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class GuidesViewModel extends BaseViewModel {

    private final CachedGuideRepository repository;

    private final ResultLiveData<List<GuideBean>> guides = new ResultLiveData<>();

    public GuidesViewModel(@NonNull Application application, CachedGuideRepository repository) {
        super(application);
        this.repository = repository;
    }

    private void loadGuides(){
        clearDisposables();
        addDisposable(repository.loadGuideInfo()
                .b(b_2.b())
                .c(new g<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        guides.postEmpty();
                    }
                })
                .a(new g<GuideInfoBean>() {
                    @Override
                    public void a(GuideInfoBean bean) throws Exception {
                        guides.postSuccess(bean.getGuides());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        guides.postFailure(code, message);
                    }
                }));
    }

    public ResultLiveData<List<GuideBean>> getGuides() {
        return guides;
    }

    public void load() {
        loadGuides();
    }

    public void refresh() {
        loadGuides();
    }
}
