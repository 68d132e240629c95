/*
 * Backs a dialog that creates a member tag from a typed name. Every change to tagName posts a
 * validation value; submit() blocks an empty name and otherwise asks the cached tag source on an
 * io thread for a tag with the trimmed name. Loading, success with the returned MemberTagBean, and
 * failure with code and message go to tagResult. Validation values are set directly, so they are
 * meant to be produced on the main thread.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResultLiveData;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.repository.membertag.CachedMemberTagSource;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import org.reactivestreams.Subscription;

public class AddMemberTagViewModel extends BaseViewModel {

    public static final int TYPE_NEUTRAL = 0;
    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_ERROR = -1;

    public final ObservableField<String> tagName = new ObservableField<String>("");
    /**
     * An alias for the same ObservableField instance as tagName, so a binding to either name sees
     * the same value and fires the same callback.
     */
    public final ObservableField<String> text = tagName;

    private final ResultLiveData<MemberTagBean> tagResult = new ResultLiveData<>();
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();

    private final CachedMemberTagSource repository;

    public AddMemberTagViewModel(
            @NonNull Application application,
            CachedMemberTagSource repo
    ) {
        super(application);
        repository = repo;

        // The callback runs on every set of tagName, including a set to the same text, and posts a
        // new validation value each time.
        tagName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                validationError.setValue(
                        StringUtils.isEmpty(AddMemberTagViewModel.this.tagName.get()) ?
                                TYPE_NEUTRAL : TYPE_ERROR);
            }
        });
    }

    public void submit() {
        String inputName = tagName.get();
        if (StringUtils.isEmpty(inputName)) {
            validationError.setValue(TYPE_SUCCESS);
            return;
        }
        // The untrimmed name is passed on; createTag trims it just before the request.
        createTag(inputName);
    }

    private void createTag(@NonNull String tagName) {
        // Clears earlier disposables before adding this request, so a repeated submit does not
        // leave the previous request's callbacks active.
        clearDisposables();
        addDisposable(repository.getMemberTag(tagName.trim())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Posts loading when the subscription starts, which clears any earlier
                        // result before the new one arrives.
                        tagResult.postLoading();
                    }
                })
                .subscribe(new Consumer<MemberTagBean>() {
                    @Override
                    public void accept(MemberTagBean memberTagBean) throws Exception {
                        // Results arrive on the io thread because the chain has no observeOn,
                        // which is why they are posted rather than set.
                        tagResult.postSuccess(memberTagBean);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // ErrorConsumer splits the failure into a code and message, which are
                        // passed to tagResult unchanged.
                        tagResult.postFailure(code, message);
                    }
                })
        );
    }

    public ResultLiveData<MemberTagBean> getTagResult() {
        return tagResult;
    }

    public LiveData<Integer> getValidationError() {
        return validationError;
    }
}
