/*
 * Fetches a consumption analysis for one member and shows it together with purchase categories
 * passed in by the caller. init stores both and starts the fetch. The result lands in analysisInfo
 * for data binding, and progress goes to loadState.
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

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class ConsumptionAnalysisViewModel extends BaseViewModel {

    public ObservableField<List<MemberDetailsBean.BuyCateBean>> buyCategories = new ObservableField<>();
    private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
    public final ObservableField<ConsumptionAnalysisInfoBean> analysisInfo = new ObservableField<>();

    private final MemberRepositoryFacade repository;
    private String memberId;

    public ConsumptionAnalysisViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * cates may be null and is set unchanged; only what the caller supplies is shown. Calling init
     * again cancels the earlier fetch.
     */
    public void init(@NonNull String memberId, @Nullable List<MemberDetailsBean.BuyCateBean> cates) {
        this.memberId = memberId;
        this.buyCategories.set(cates);
        fetchAnalysis(memberId);
    }

    private void fetchAnalysis(@NonNull String memberId) {
        clearDisposables();
        addDisposable(
                repository.fetchConsumptionAnalysis(memberId)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                loadState.postValue(NetworkState.RUNNING);
                            }
                        })
                        .subscribe(new Consumer<ConsumptionAnalysisInfoBean>() {
                            @Override
                            public void accept(ConsumptionAnalysisInfoBean bean) throws Exception {
                                loadState.postValue(NetworkState.SUCCESS);
                                // Runs on the io thread, because no observeOn moves the result;
                                // the field is set there directly, while loadState is posted.
                                analysisInfo.set(bean);
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                // Only the message is kept; the error code is dropped.
                                loadState.postValue(NetworkState.failure(msg));
                            }
                        })
        );
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }
}
