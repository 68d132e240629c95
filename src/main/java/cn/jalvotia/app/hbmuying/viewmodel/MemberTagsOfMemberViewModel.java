package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;
import android.support.annotation.NonNull;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

/**
 * Loads the tags of one member. setMemberId alone starts nothing; reload does.
 */
public class MemberTagsOfMemberViewModel extends BaseViewModel {

    private final MemberRepositoryFacade repository;

    private String memberId;

    private o<NetworkState> loadState = new o<>();
    private o<List<MemberTagBean>> tags = new o<>();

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
        // Without a member id there is nothing to fetch, and earlier loads stay active.
        if (memberId == null) {
            return;
        }
        clearDisposables();
        addDisposable(repository.fetchTags(memberId)
                .b(b_2.b())
                .c(new g<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        loadState.postValue(NetworkState.RUNNING);
                    }
                })
                .a(new g<List<MemberTagBean>>() {
                    @Override
                    public void a(List<MemberTagBean> list) throws Exception {
                        // postValue is used, so this callback may run off the main thread.
                        loadState.postValue(NetworkState.SUCCESS);
                        tags.postValue(list);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message is kept in the failure state; the code is dropped.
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
