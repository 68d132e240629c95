/*
 * Loads the store's member tags from CachedMemberTagSource and publishes loading, success and
 * failure through one ResultLiveData. The source is a Flowable, so every list it emits is posted
 * as a success until the next load cancels it. reload, retry and refreshTags all run the same
 * load.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.ResultLiveData;
import cn.jalvotia.app.hbmuying.bean.MemberTagBean;
import cn.jalvotia.app.hbmuying.repository.membertag.CachedMemberTagSource;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

import org.reactivestreams.Subscription;

public class MemberTagsOfStoreViewModel extends BaseViewModel {

    private final CachedMemberTagSource repository;

    private final ResultLiveData<List<MemberTagBean>> tags = new ResultLiveData<>();

    public MemberTagsOfStoreViewModel(@NonNull Application application, CachedMemberTagSource repository) {
        super(application);
        this.repository = repository;
    }

    private void loadTags() {
        // Cancels any earlier subscription first, so only the newest load writes to tags.
        clearDisposables();
        addDisposable(repository.getMemberTags()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription subscription) throws Exception {
                                // A loading state is posted before any data, so observers stop
                                // showing the previous tags.
                                tags.postLoading();
                            }
                        })
                        .subscribe(new Consumer<List<MemberTagBean>>() {
                            @Override
                            public void accept(List<MemberTagBean> memberTagBeen) throws Exception {
                                tags.postSuccess(memberTagBeen);
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String message) {
                                // The code and the message both pass to the failure result.
                                tags.postFailure(code, message);
                            }
                        })
        );
    }

    public void reload() {
        loadTags();
    }

    public void retry() {
        loadTags();
    }

    public void refreshTags() {
        loadTags();
    }

    /**
     * Returns the ResultLiveData itself, not a read-only LiveData view.
     */
    public ResultLiveData<List<MemberTagBean>> getTags() {
        return tags;
    }
}
