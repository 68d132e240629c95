/*
 * Loads the group list from the cached group repository on the io scheduler and exposes it as a
 * ResultLiveData carrying loading, success or failure. load and refresh both run the same request.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResultLiveData;
import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.bean.GroupInfoBean;
import cn.jalvotia.app.hbmuying.repository.group.CachedGroupRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class GroupsViewModel extends BaseViewModel {

    private final CachedGroupRepository repository;

    private final ResultLiveData<List<GroupBean>> groups = new ResultLiveData<>();

    public GroupsViewModel(@NonNull Application application, CachedGroupRepository repository) {
        super(application);
        this.repository = repository;
    }

    private void loadGroups() {
        // Any earlier request is dropped first, so repeated loads or refreshes keep only the
        // newest result.
        clearDisposables();
        addDisposable(repository.loadGroupInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Loading is posted as soon as the request is subscribed, before any
                        // result arrives.
                        groups.postLoading();
                    }
                })
                .subscribe(new Consumer<GroupInfoBean>() {
                    @Override
                    public void accept(GroupInfoBean bean) throws Exception {
                        // Only the groups list inside the response is published. Failures pass on
                        // both the code and the message.
                        groups.postSuccess(bean.getGroups());
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        groups.postFailure(code, message);
                    }
                }));
    }

    public void load() {
        loadGroups();
    }

    /**
     * refresh does the same as load; whether the repository serves cached data is decided there,
     * not here.
     */
    public void refresh() {
        loadGroups();
    }

    public ResultLiveData<List<GroupBean>> getGroups() {
        return groups;
    }
}
