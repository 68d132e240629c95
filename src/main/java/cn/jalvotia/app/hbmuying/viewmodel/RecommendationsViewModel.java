/*
 * Searches recommendations for a keyword by turning each new keyword into its own
 * RefreshController and exposing that controller's data and load state. setKeyword feeds keyword,
 * and resultSource maps it to a new controller whose query has already started. Two switchMaps
 * then follow whichever controller is current. Transformations compute only while observed, so a
 * query runs only once something observes recommendations or loadState, and then for the latest
 * keyword.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.bean.RecommendationBean;
import cn.jalvotia.app.hbmuying.repository.member.MemberRepositoryFacade;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.List;

public class RecommendationsViewModel extends BaseViewModel {

    private final MemberRepositoryFacade repository;

    /**
     * A null value means no search; the mapping turns it into a null controller.
     */
    private final MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * Holds one controller per keyword, and recommendations and loadState both switch to the
     * newest one.
     */
    private final LiveData<RefreshController<List<RecommendationBean>>> resultSource;

    private final LiveData<List<RecommendationBean>> recommendations;
    private final LiveData<NetworkState> loadState;

    public RecommendationsViewModel(@NonNull Application application, MemberRepositoryFacade repository) {
        super(application);
        this.repository = repository;

        resultSource = Transformations.map(keyword, new Function<String, RefreshController<List<RecommendationBean>>>() {
            @Override
            public RefreshController<List<RecommendationBean>> apply(String input) {
                // A null keyword yields no controller and starts no query.
                if (input == null) {
                    return null;
                }
                return queryRecommendations(input);
            }
        });

        recommendations = Transformations.switchMap(resultSource, new Function<RefreshController<List<RecommendationBean>>, LiveData<List<RecommendationBean>>>() {
            @Override
            public LiveData<List<RecommendationBean>> apply(RefreshController<List<RecommendationBean>> input) {
                // Returning null leaves the derived LiveData with no source, so it keeps the last
                // value it emitted. The same holds for loadState below.
                return input == null ? null : input.getData();
            }
        });
        loadState = Transformations.switchMap(resultSource, new Function<RefreshController<List<RecommendationBean>>, LiveData<NetworkState>>() {
            @Override
            public LiveData<NetworkState> apply(RefreshController<List<RecommendationBean>> input) {
                return input == null ? null : input.getInitialState();
            }
        });
    }

    public void setKeyword(String keyword) {
        // This uses setValue, so it has to be called on the main thread.
        this.keyword.setValue(keyword);
    }

    private RefreshController<List<RecommendationBean>> queryRecommendations(String keyword) {
        // Each call makes a new controller, and the query below writes only to it. The controller
        // is returned at once, while the request may still be running.
        final RefreshController<List<RecommendationBean>> recommendations = new RefreshController<>();
        clearDisposables();
        addDisposable(repository
                .getRecommendations(keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        recommendations.postLoading();
                    }
                })
                .filter(new Predicate<List<RecommendationBean>>() {

                    @Override
                    public boolean test(List<RecommendationBean> list) throws Exception {
                        // An empty list posts empty and is dropped here, so the success consumer
                        // only receives lists that have items.
                        boolean isEmpty = list.isEmpty();
                        if (isEmpty) {
                            recommendations.postEmpty();
                        }
                        return !isEmpty;
                    }
                })
                .subscribe(new Consumer<List<RecommendationBean>>() {
                    @Override
                    public void accept(List<RecommendationBean> recommendationBeans) throws Exception {
                        recommendations.postSuccessWithData(recommendationBeans);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Only the message is kept; the error code is not passed on.
                        recommendations.postError(message);
                    }
                }));
        return recommendations;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public LiveData<List<RecommendationBean>> getRecommendations() {
        return recommendations;
    }
}
