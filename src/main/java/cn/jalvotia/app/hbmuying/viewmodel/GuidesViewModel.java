/*
 * Loads the guide list from the cached guide repository on the io scheduler and exposes it as a
 * ResultLiveData carrying loading, success or failure. load and refresh run the same request.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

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
        // Earlier subscriptions are dropped first, so only the newest of several overlapping loads
        // can post a result.
        clearDisposables();
        addDisposable(repository.loadGuideInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Loading is posted when the request is subscribed.
                        guides.postLoading();
                    }
                })
                .subscribe(new Consumer<GuideInfoBean>() {
                    @Override
                    public void accept(GuideInfoBean bean) throws Exception {
                        // Only the guides list from the response is published. On failure, both
                        // the code and the message go to observers.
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

    /**
     * refresh runs the same request as load; there is no separate refresh path.
     */
    public void refresh() {
        loadGuides();
    }
}
