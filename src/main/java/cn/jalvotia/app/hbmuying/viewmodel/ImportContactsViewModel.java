/*
 * Collects string pairs for a batch member import and sends them to the member repository in one
 * request. The outcome is exposed through a ResourceController's data and state LiveData. submit
 * checks the pair map first: an empty map fires the empty event and sends nothing, otherwise
 * addMembers subscribes one batch call on the io scheduler. Each request calls clearDisposables
 * before registering its own subscription with addDisposable.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ObservableMap;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.BatchAddMembersBean;
import cn.jalvotia.app.hbmuying.repository.j.MemberRepositoryProxy;
import cn.jalvotia.app.hbmuying.utils.ContactUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.Map;

/**
 * 通讯录导入
 */
public class ImportContactsViewModel extends BaseViewModel {

    /**
     * 联系人
     */
    public final ObservableList<ContactUtils.ContactInfo> selectedContacts = new ObservableArrayList<>();

    /**
     * 组名称
     */
    public final ObservableList<String> groupName = new ObservableArrayList<>();
    /**
     * Holds both the loading/error state and the returned bean; getAddResult and getAddError
     * expose its two sides.
     */
    private final ResourceController<BatchAddMembersBean> addResult = new ResourceController<>();
    /**
     * Filled by the view through getStringPairs. Its contents are passed as they are to
     * batchAddMembers, and whether it is empty decides if submit sends anything.
     */
    private final ObservableMap<String, String> stringPairs = new ObservableMap<>();
    /**
     * Used by submit when no contact is selected, so the view can react without any request
     * being sent.
     */
    private final SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    private final MemberRepositoryProxy repository;

    public ImportContactsViewModel(@NonNull Application application, @NonNull MemberRepositoryProxy repository) {
        super(application);
        this.repository = repository;
    }

    public void submit() {
        if (stringPairs.isEmpty()) {
            emptyEvent.clear();
            return;
        }
        addMembers();
    }

    private void addMembers() {
        clearDisposables();
        // doOnSubscribe runs when the subscription starts, so the loading state is shown before
        // the io-thread request runs. Failures reach addResult as a code and a message through
        // ErrorConsumer.
        addDisposable(repository.batchAddMembers(stringPairs)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        addResult.showLoading();
                    }
                })
                .subscribe(new Consumer<BatchAddMembersBean>() {
                    @Override
                    public void accept(BatchAddMembersBean bean) throws Exception {
                        addResult.postFailure(bean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        addResult.postErrorResponse(code, message);
                    }
                }));
    }

    public LiveData<BatchAddMembersBean> getAddResult() {
        return addResult.getData();
    }

    public LiveData<NetworkState> getAddError() {
        return addResult.getState();
    }

    public LiveData<Void> getEmptyEvent() {
        return emptyEvent;
    }

    public ObservableMap<String, String> getStringPairs() {
        return stringPairs;
    }

}
