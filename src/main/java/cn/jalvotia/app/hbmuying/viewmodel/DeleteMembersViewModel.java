/*
 * Collects the ids of members to delete and removes them in one repository call, reporting the
 * request state and, on success, the set of ids that was removed. addSelected grows the selection
 * and deleteMembers sends the whole accumulated set.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.repository.members.MembersRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class DeleteMembersViewModel extends BaseViewModel {

    private final MembersRepository repository;
    /**
     * A HashSet, so an id added twice is kept once; addSelected only adds to it.
     */
    private Set<String> selectedIds = new HashSet<>();
    private final SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<>();
    private final MutableLiveData<NetworkState> deleteState = new MutableLiveData<>();
    /**
     * Emits after each successful delete. It carries the selectedIds field itself, not a separate
     * snapshot.
     */
    private final SingleLiveEvent<Set<String>> selectedIdsLive = new SingleLiveEvent<>();

    public DeleteMembersViewModel(@NonNull Application application, MembersRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * ids must not be null; its entries are merged into the current selection.
     */
    public void addSelected(@NonNull Collection<String> ids) {
        selectedIds.addAll(ids);
        resetEvent.clear();
    }

    /**
     * Sends the current set, which may be empty, to removeMembers. The doOnSubscribe takes a
     * reactive-streams Subscription, so removeMembers returns a Flowable. Earlier subscriptions
     * are cleared first, and RUNNING is posted from the calling thread at subscribe time.
     */
    public void deleteMembers() {
        clearDisposables();
        addDisposable(
                repository.removeMembers(selectedIds)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<org.reactivestreams.Subscription>() {
                            @Override
                            public void accept(org.reactivestreams.Subscription subscription) throws Exception {
                                deleteState.postValue(NetworkState.RUNNING);
                            }
                        })
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                deleteState.postValue(NetworkState.SUCCESS);
                                // Tells MembersActivity to reload the list without the deleted members.
                                selectedIdsLive.postValue(selectedIds);
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                // Only the message is kept in the failure state.
                                deleteState.postValue(NetworkState.failure(msg));
                            }
                        })
        );
    }

    public LiveData<NetworkState> getDeleteState() {
        return deleteState;
    }

    public LiveData<Set<String>> getSelectedIds() {
        return selectedIdsLive;
    }

    public LiveData<Void> getResetEvent() {
        return resetEvent;
    }

}
