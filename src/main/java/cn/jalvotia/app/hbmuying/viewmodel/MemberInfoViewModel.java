/*
 * Loads one member's details for display, either from a MemberDetailsBean handed in by the caller
 * or by fetching by id from MemberRepositoryFacade. The caller sets memberId or member first and
 * then calls loadFromCache or refresh; with neither set, both calls do nothing. Results land in
 * memberDetails, which the layout also reads through bean, and progress and errors go to
 * loadState.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

public class MemberInfoViewModel extends BaseViewModel {

    private final MemberRepositoryFacade repository;

    private String memberId;
    private MemberDetailsBean member; // 与 memberId 至少设置一个才会加载

    public final ObservableField<MemberDetailsBean> memberDetails = new ObservableField<>();
    /**
     * Same field object under a second name, so setting memberDetails also updates bean.
     */
    public final ObservableField<MemberDetailsBean> bean = memberDetails; // the name the layout binds

    private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();

    public MemberInfoViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    public void setMember(MemberDetailsBean member) {
        this.member = member;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void loadFromCache() {
        loadMember(false);
    }

    public void refresh() {
        loadMember(true);
    }

    /**
     * With pull false and only member set, the given bean is emitted as is; with pull true, or
     * whenever memberId is set, the details are fetched. Example: member set, memberId null,
     * refresh() fetches by member.getId(); if that id is null the method returns after cancelling
     * any earlier load, and nothing is posted.
     */
    private void loadMember(boolean pull) {
        if (memberId == null && member == null) {
            return;
        }
        clearDisposables();

        Single<MemberDetailsBean> sinlge;
        if (pull || memberId != null) {
            String id = resolveMemberId();
            if (id == null) {
                return;
            }
            sinlge = fetchMember(id);
        } else {
            sinlge = wrapMember(member);
        }
        addDisposable(sinlge
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        loadState.postValue(NetworkState.RUNNING);
                    }
                })
                .subscribe(new Consumer<MemberDetailsBean>() {
                    @Override
                    public void accept(MemberDetailsBean details) throws Exception {
                        loadState.postValue(NetworkState.SUCCESS);
                        memberDetails.set(details);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Both the code and the message are kept in the failure state.
                        loadState.postValue(NetworkState.failure(code, message));
                    }
                })
        );
    }

    private Single<MemberDetailsBean> fetchMember(@NonNull String id) {
        return repository.fetchMemberDetails(id);
    }

    private Single<MemberDetailsBean> wrapMember(@NonNull MemberDetailsBean member) {
        return Single.just(member);
    }

    @Nullable
    private String resolveMemberId() {
        // memberId takes priority over member.getId() when both are set.
        if (memberId != null) {
            return memberId;
        }
        if (member != null) {
            return member.getId();
        }
        return null;
    }

    public MemberDetailsBean getMemberDetails() {
        return memberDetails.get();
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }
}
