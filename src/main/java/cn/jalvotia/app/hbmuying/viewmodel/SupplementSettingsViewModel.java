/*
 * Holds one follow-up record for a supplement entry and saves a remark against its order.
 * setFollowup() fills the member, task and task-data fields that the layout binds, and remark is
 * read from its field when saving. save() checks the remark, then submit() sends it with the task
 * data's order number to the consumption repository on io. It posts RUNNING, then either SUCCESS
 * with the result or a failure carrying the message.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean;
import cn.jalvotia.app.hbmuying.repository.k.ConsumptionRepositoryProxy;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import java.util.Objects;

/**
 * 补录页面ViewModel
 */

public class SupplementSettingsViewModel extends BaseViewModel {
    public final ObservableField<FollowupMemberBean> member = new ObservableField<>();
    public final ObservableField<FollowupTaskBean> task = new ObservableField<>();
    public final ObservableField<FollowupTaskDataBean> taskData = new ObservableField<>();
    /**
     * save() reads this when it is called. Nothing in this class writes it, so it must be set from
     * outside.
     */
    public final ObservableField<String> remark = new ObservableField<>();

    private final ConsumptionRepositoryProxy repository;
    private final SingleLiveEvent<Void> emptyRemarkEvent = new SingleLiveEvent<>();
    private final MutableLiveData<NetworkState> saveState = new MutableLiveData<>();
    /**
     * Holds whatever object the repository returns on success, without a specific type.
     */
    private final MutableLiveData<Object> saveResult = new MutableLiveData<>();

    public SupplementSettingsViewModel(@NonNull Application application, ConsumptionRepositoryProxy repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Any of the three may be null; only taskData is read on the save path.
     */
    public void setFollowup(FollowupMemberBean member, FollowupTaskBean task, FollowupTaskDataBean taskData) {
        this.member.set(member);
        this.task.set(task);
        this.taskData.set(taskData);
    }


    public void save() {
        String remark = this.remark.get();
        // An empty remark is not sent: emptyRemarkEvent.clear() is called and saveState is
        // unchanged.
        if (StringUtils.isEmpty(remark)) {
            emptyRemarkEvent.clear();
        } else {
            // requireNonNull meets submit's @NonNull and would throw NullPointerException if the
            // remark were null.
            submit(Objects.requireNonNull(remark));
        }
    }

    private void submit(@NonNull String remark) {
        clearDisposables();
        FollowupTaskDataBean data = taskData.get();
        // This check comes after clearDisposables(), so a missing taskData still runs that call.
        // It then returns without touching saveState.
        if (data == null) {
            return;
        }
        // The order number is the only task-data field sent; a null one is passed on unchanged.
        String orderNo = data.getOrderNo();
        addDisposable(repository.submitConsumptionAction(orderNo, remark)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        saveState.postValue(NetworkState.RUNNING);
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object data) throws Exception {
                        // SUCCESS is posted before the result, both from the io thread through
                        // postValue.
                        saveState.postValue(NetworkState.SUCCESS);
                        saveResult.postValue(data);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // The error code is dropped; only the message goes into the failure state.
                        saveState.postValue(NetworkState.failure(message));
                    }
                }));
    }


    public LiveData<NetworkState> getSaveState() {
        return saveState;
    }

    public LiveData<Object> getSaveResult() {
        return saveResult;
    }

    public LiveData<Void> getEmptyRemarkEvent() {
        return emptyRemarkEvent;
    }
}
