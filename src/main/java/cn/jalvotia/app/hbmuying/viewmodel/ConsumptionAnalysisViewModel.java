package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.o;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import b.a.c.c_2;
import b.a.f.g;
import b.a.m.b_2;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.ConsumptionAnalysisInfoBean;
import cn.jalvotia.app.hbmuying.bean.MemberDetailsBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

/**
 * Shows one member's consumption analysis. buyCategories are supplied by the caller and are not
 * fetched here.
 */
public class ConsumptionAnalysisViewModel extends BaseViewModel {

    public ObservableField<List<MemberDetailsBean.BuyCateBean>> buyCategories = new ObservableField<>();
    private final o<NetworkState> loadState = new o<>();
    public final ObservableField<ConsumptionAnalysisInfoBean> analysisInfo = new ObservableField<>();

    private final MemberRepositoryFacade repository;
    private String memberId;

    public ConsumptionAnalysisViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * cates may be null and is stored as given. Only the analysis is fetched.
     */
    public void loadAnalysis(@NonNull String memberId, @Nullable List<MemberDetailsBean.BuyCateBean> cates) {
        this.memberId = memberId;
        this.buyCategories.a(cates);
        fetchAnalysis(memberId);
    }

    private void fetchAnalysis(@NonNull String memberId) {
        clearDisposables();
        addDisposable(
                repository.fetchConsumptionAnalysis(memberId)
                        .b(b_2.b())
                        .c(new g<c_2>() {
                            @Override
                            public void a(c_2 disposable) throws Exception {
                                loadState.postValue(NetworkState.RUNNING);
                            }
                        })
                        .a(new g<ConsumptionAnalysisInfoBean>() {
                            @Override
                            public void a(ConsumptionAnalysisInfoBean bean) throws Exception {
                                loadState.postValue(NetworkState.SUCCESS);
                                // analysisInfo is an ObservableField and is set directly, while
                                // loadState goes through postValue.
                                analysisInfo.a(bean);
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                // Only the message reaches loadState. The error code is dropped.
                                loadState.postValue(NetworkState.failure(msg));
                            }
                        })
        );
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }
}
