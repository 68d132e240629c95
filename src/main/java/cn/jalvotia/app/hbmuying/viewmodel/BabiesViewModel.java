/*
 * Loads the babies of one chosen member and exposes them with a load state. selectMember stores
 * the member and starts the fetch. refresh and a successful result with request code 0 repeat the
 * fetch for the same member. publishMember republishes the stored member through selectedMember.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.BabyBean;
import cn.jalvotia.app.hbmuying.bean.MemberBabiesInfoBean;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class BabiesViewModel extends BaseViewModel {

    /**
     * member holds the member whose babies are shown; selectedMember changes only when
     * publishMember copies member into it.
     */
    private final MutableLiveData<MemberDetailsBean> member;
    private final MutableLiveData<NetworkState> loadState;
    private final MutableLiveData<List<BabyBean>> babies;

    private final MemberRepositoryFacade repository;
    private final MutableLiveData<MemberDetailsBean> selectedMember;

    public BabiesViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);

        this.member = new MutableLiveData<>();
        this.loadState = new MutableLiveData<>();
        this.babies = new MutableLiveData<>();
        this.selectedMember = new MutableLiveData<>();

        this.repository = repository;
    }

    /**
     * Uses setValue, so it must be called on the main thread; loadBabies then reads the value just
     * set.
     */
    public void selectMember(MemberDetailsBean member) {
        this.member.setValue(member);
        loadBabies();
    }

    private void loadBabies() {
        MemberDetailsBean member = this.member.getValue();
        // With no member selected yet, refresh and activity results do nothing.
        if (member == null) {
            return;
        }
        // Disposing the earlier fetch keeps a previous member's babies from arriving after the new
        // ones.
        clearDisposables();
        addDisposable(
                repository.fetchBabiesInfo(member.getId())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                loadState.postValue(NetworkState.RUNNING);
                            }
                        })
                        .subscribe(new Consumer<MemberBabiesInfoBean>() {
                            @Override
                            public void accept(MemberBabiesInfoBean bean) throws Exception {
                                loadState.postValue(NetworkState.SUCCESS);
                                babies.postValue(bean.getBabies());
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                // Only the message reaches the state; the error code is dropped.
                                loadState.postValue(NetworkState.failure(msg));
                            }
                        })
        );
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0
                && resultCode == Activity.RESULT_OK) {
            loadBabies();
        }
    }

    public LiveData<List<BabyBean>> getBabies() {
        return babies;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public void publishMember() {
        // Copies whatever member is current, which is null before selectMember.
        selectedMember.setValue(member.getValue());
    }

    public LiveData<MemberDetailsBean> getSelectedMember() {
        return selectedMember;
    }

    public void refresh() {
        loadBabies();
    }
}
