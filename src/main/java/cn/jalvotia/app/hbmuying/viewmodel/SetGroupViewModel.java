/*
 * Assigns a set of selected ids to a chosen group and reports the save through a result LiveData.
 * The caller first passes in the ids with setSelectedIds. setGroup then starts the repository
 * update on the io scheduler and publishes the group as the current one. A new save cancels any
 * save still running.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResultLiveData;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.GroupBean;
import cn.jalvotia.app.hbmuying.repository.group.CachedGroupRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 设置分组界面模型
 */

public class SetGroupViewModel extends BaseViewModel {
    /**
     * Ids sent with every save. setSelectedIds adds to this set without clearing it, so ids from
     * earlier calls stay included.
     */
    private final Set<String> selectedIds = new HashSet<>();
    /**
     * 保存分组状态值
     */
    private final ResultLiveData<GroupBean> saveState = new ResultLiveData<>();
    /**
     * 当前选择的分组
     */
    private final MutableLiveData<GroupBean> currentGroup = new SingleLiveEvent<>();
    /**
     * 分组服务
     */
    private final CachedGroupRepository groupRepository;

    public SetGroupViewModel(@NonNull Application application, CachedGroupRepository groupRepository) {
        super(application);
        this.groupRepository = groupRepository;
    }

    public void setSelectedIds(@NonNull Collection<String> elements) {
        this.selectedIds.addAll(elements);
    }

    /**
     * The save runs on every call, even for the group that is already current; only the
     * currentGroup update is skipped. The check compares references, so an equal but distinct
     * GroupBean still gets posted.
     */
    public void setGroup(@NonNull GroupBean group) {
        save(group);
        if (currentGroup.getValue() == group) {
            return;
        }
        // postValue is applied later on the main thread, so getValue right after this still
        // returns the previous group.
        currentGroup.postValue(group);
    }

    /**
     * 保存分组
     */
    private void save(@NonNull final GroupBean group) {
        // Cancels any earlier save, so only the latest group choice can report success or failure.
        clearDisposables();
        addDisposable(groupRepository.updateGroup(selectedIds, group.getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Resets the save state to loading when the request starts.
                        saveState.postLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Reports the group passed to save.
                        saveState.postSuccess(group);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String message) {
                        // Failures carry the ErrorConsumer code and message into the result
                        // LiveData.
                        saveState.postFailure(errorCode, message);
                    }
                }));
    }

    public ResultLiveData<GroupBean> getSaveState() {
        return saveState;
    }

    public LiveData<GroupBean> getCurrentGroup() {
        return currentGroup;
    }
}
