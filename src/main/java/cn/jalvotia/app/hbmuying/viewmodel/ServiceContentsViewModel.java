/*
 * Loads the list of service contents on demand and exposes the result and its load status as
 * LiveData. Both values come from one ResourceController. refresh starts the repository request on
 * the io scheduler; the controller is moved to loading when the request starts, then to success
 * with the list, or to an error with a code and message.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.ServiceContentBean;
import cn.jalvotia.app.hbmuying.repository.service.CachedServiceRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

/**
 * 服务内容列表界面模型
 */

public class ServiceContentsViewModel extends BaseViewModel {

    /**
     * Single owner of both the list data and its network state. getContents and getLoadStatus read
     * from it.
     */
    private final ResourceController<List<ServiceContentBean>> contents = new ResourceController<>();
    private final CachedServiceRepository serviceRepository;

    public ServiceContentsViewModel(@NonNull Application application, CachedServiceRepository serviceRepository) {
        super(application);
        this.serviceRepository = serviceRepository;
    }

    public void refresh() {
        this.loadContents();
    }

    /**
     * Calling clearDisposables first drops any load still running, so repeated refreshes never
     * post results from an older request after a newer one.
     */
    private void loadContents() {
        clearDisposables();
        Disposable disposable = this.serviceRepository.loadServiceContents()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Called at subscription, before the repository emits, so the loading
                        // state always precedes success or error.
                        contents.showLoading();
                    }
                }).subscribe(new Consumer<List<ServiceContentBean>>() {
                    @Override
                    public void accept(List<ServiceContentBean> bean) throws Exception {
                        contents.postSuccess(bean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String message) {
                        // The error code and message from ErrorConsumer are passed on unchanged,
                        // so the screen can choose its own message per code.
                        contents.postErrorResponse(errorCode, message);
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Returns the controller's data LiveData, which only changes on a successful load.
     */
    public LiveData<List<ServiceContentBean>> getContents() {
        return contents.getData();
    }

    public LiveData<NetworkState> getLoadStatus() {
        return contents.getState();
    }
}
