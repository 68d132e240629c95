/*
 * Assigns the selected members to a chosen guide and tracks the save through a result LiveData.
 * setSelectedIds replaces the id set. setGuide starts the repository update with the guide's id
 * and name on the io scheduler, then updates the current guide. Each new save cancels the previous
 * one.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResultLiveData;
import cn.jalvotia.app.hbmuying.bean.GuideBean;
import cn.jalvotia.app.hbmuying.repository.guide.CachedGuideRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 设定会员所属导购视图模型
 */

public class SetGuideViewModel extends BaseViewModel {

    /**
     * 当前保存状态
     */
    private final ResultLiveData<GuideBean> saveState = new ResultLiveData<>();
    /**
     * 当前选择的ID
     */
    private final Set<String> selectedIds = new HashSet<>();
    /**
     * 当前选择的导购
     */
    private final MutableLiveData<GuideBean> currentGuide = new MutableLiveData<>();
    /**
     * 导购服务
     */
    private final CachedGuideRepository guideRepository;

    public SetGuideViewModel(@NonNull Application application, CachedGuideRepository guideRepository) {
        super(application);
        this.guideRepository = guideRepository;
    }

    /**
     * Clears before adding, so each call fully replaces the selection; duplicate ids collapse in
     * the HashSet.
     */
    public void setSelectedIds(@NonNull Collection<String> ids) {
        this.selectedIds.clear();
        this.selectedIds.addAll(ids);
    }

    public LiveData<GuideBean> getCurrentGuide() {
        return currentGuide;
    }

    /**
     * Must run on the main thread because currentGuide uses setValue. The save always runs; only
     * the currentGuide update is skipped when the same instance is already current.
     */
    public void setGuide(GuideBean guide) {
        // 保存导购
        save(guide);
        if (currentGuide.getValue() == guide) {
            return;
        }
        currentGuide.setValue(guide);
    }

    /**
     * 保存导购
     */
    private void save(final GuideBean guide) {
        // Disposing earlier work here means only the latest guide's save can post a result.
        clearDisposables();
        // The guide must be non-null, because its id and name are read at once to build the
        // request.
        addDisposable(guideRepository.updateGuide(selectedIds, guide.getId(), guide.getName())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        saveState.postLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) throws Exception {
                        // Reports the guide object that was passed to save, not the repository
                        // response.
                        saveState.postSuccess(guide);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int errorCode, String message) {
                        saveState.postFailure(errorCode, message);
                    }
                })
        );
    }

    public ResultLiveData<GuideBean> getSaveState() {
        return saveState;
    }
}
