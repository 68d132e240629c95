/*
 * Loads the promotion list when the model is created and again on reload, publishing progress in
 * loadState and the list in promotions. The list comes from CachedPromotionRepository on io and is
 * delivered on the main thread. selectPromotion forwards a chosen promotion through
 * selectedPromotion.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.repository.promotion.CachedPromotionRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

/**
 * 管理营销页面数据视图模型
 */
public class MarketingViewModel extends BaseViewModel {
    private CachedPromotionRepository promotionRepository;

    private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
    private final MutableLiveData<List<PromotionBean>> promotions = new MutableLiveData<>();
    private final SingleLiveEvent<PromotionBean> selectedPromotion = new SingleLiveEvent<>();

    public MarketingViewModel(@NonNull Application application, CachedPromotionRepository promotionRepository) {
        super(application);
        this.promotionRepository = promotionRepository;

        loadPromotions();
    }

    private void loadPromotions() {
        // Cancels any load still running, so a reload never races the previous one.
        clearDisposables();
        addDisposable(promotionRepository.getPromotions()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The outer subscribeOn(mainThread) makes the subscription, and so this
                        // callback, happen on the main thread, which setValue needs; the inner
                        // subscribeOn(io) still keeps the repository work off it.
                        loadState.setValue(NetworkState.RUNNING);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PromotionBean>>() {
                    @Override
                    public void accept(List<PromotionBean> promotions) throws Exception {
                        // An empty list ends with SUCCESS_END and leaves promotions holding its
                        // previous value, so a reload that returns nothing does not clear a list
                        // already shown.
                        if (promotions.isEmpty()) {
                            loadState.postValue(NetworkState.SUCCESS_END);
                        } else {
                            loadState.setValue(NetworkState.SUCCESS);
                            MarketingViewModel.this.promotions.setValue(promotions);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message is kept; the error code is dropped.
                        loadState.setValue(NetworkState.failure(message));
                    }
                })
        );
    }

    /**
     * 返回选中的活动
     */
    public SingleLiveEvent<PromotionBean> getSelectedPromotion() {
        return selectedPromotion;
    }

    public void selectPromotion(@NonNull PromotionBean promotion) {
        selectedPromotion.setValue(promotion);
    }

    public LiveData<List<PromotionBean>> getPromotions() {
        return promotions;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public void reload() {
        loadPromotions();
    }
}
