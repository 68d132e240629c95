/*
 * Fetches the tags attached to one member from MemberRepositoryFacade on io and publishes progress
 * in loadState and the list in tags. setMemberId must be called before reload; until then reload
 * does nothing. Each reload cancels the one before it.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class MemberTagsOfMemberViewModel extends BaseViewModel {

    private final MemberRepositoryFacade repository;

    private String memberId;

    private MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
    private MutableLiveData<List<MemberTagBean>> tags = new MutableLiveData<>();

    public MemberTagsOfMemberViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void reload() {
        loadTags();
    }

    private void loadTags() {
        // With no id, nothing is cancelled or posted, so an earlier load keeps running.
        if (memberId == null) {
            return;
        }
        clearDisposables();
        addDisposable(repository.fetchTags(memberId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadState.postValue(NetworkState.RUNNING);
                    }
                })
                .subscribe(new Consumer<List<MemberTagBean>>() {
                    @Override
                    public void accept(List<MemberTagBean> list) throws Exception {
                        // The state moves to SUCCESS before the list is posted; both use postValue
                        // because this callback runs on io.
                        loadState.postValue(NetworkState.SUCCESS);
                        tags.postValue(list);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message is kept; the error code is dropped.
                        loadState.postValue(NetworkState.failure(message));
                    }
                })
        );
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public LiveData<List<MemberTagBean>> getTags() {
        return tags;
    }
}
