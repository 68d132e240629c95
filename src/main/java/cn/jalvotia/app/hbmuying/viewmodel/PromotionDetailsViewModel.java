/*
 * Pages through the members of one promotion, with separate states for a full refresh and for
 * appending the next page. setPromotion stores the promotion and starts a refresh, and loadMore
 * then asks for the following page using pageIndex. pageIndex advances only when a page with items
 * arrives. A refresh replaces the member list, while a load-more appends to a copy of the current
 * list. Network callbacks run on the io scheduler and therefore post their values, while
 * selectMember sets its event directly.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.MemberInPromotionBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.PromotionBean;
import cn.jalvotia.app.hbmuying.repository.j.MemberRepositoryProxy;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.List;

public class PromotionDetailsViewModel extends BaseViewModel {

    private final MemberRepositoryProxy repository;

    /**
     * The current member list: a refresh replaces it and a load-more extends it.
     */
    private final MutableLiveData<List<MemberInPromotionBean>> members = new MutableLiveData<>();
    /**
     * Each request drives only one of these two states, chosen by its refresh flag, so a top
     * refresh indicator and a footer indicator can change independently.
     */
    private final MutableLiveData<NetworkState> refreshState = new MutableLiveData<>();
    private final MutableLiveData<NetworkState> loadMoreState = new MutableLiveData<>();
    private final SingleLiveEvent<MemberInPromotionBean> selectedMember = new SingleLiveEvent<>();

    /**
     * The next page to request, which a refresh sets to 1. Example: a refresh asks for page 1, and
     * a page with items moves this to 2. loadMore then asks for page 2; if page 2 is empty the
     * index stays at 2, so the next loadMore asks for page 2 again.
     */
    private int pageIndex;

    public final ObservableField<PromotionBean> promotion = new ObservableField<>();

    public PromotionDetailsViewModel(@NonNull Application application, MemberRepositoryProxy repository) {
        super(application);
        this.repository = repository;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion.set(promotion);
        refresh();
    }

    public void refresh() {
        loadMembers(true);
    }

    public void loadMore() {
        loadMembers(false);
    }

    private void loadMembers(final boolean refresh) {
        // The index is reset before the promotion check, so a refresh with no promotion set still
        // rewinds it.
        if (refresh) {
            pageIndex = 1;
        }
        PromotionBean promotion = this.promotion.get();
        // With no promotion set there is nothing to query: no request starts and no state is
        // posted.
        if (promotion == null) {
            return;
        }
        // The promotion's options value is what the repository is queried with, together with the
        // page index.
        String options = promotion.getOptions();
        // Earlier subscriptions are cleared before the new request is added.
        clearDisposables();
        addDisposable(repository
                .getMembersInPromotion(options, pageIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {

                    @Override
                    public void accept(@NonNull Disposable d) throws Exception {
                        if (refresh) {
                            refreshState.postValue(NetworkState.RUNNING);
                        } else {
                            loadMoreState.postValue(NetworkState.RUNNING);
                        }
                    }
                })
                .filter(new Predicate<PageBean<MemberInPromotionBean>>() {

                    @Override
                    public boolean test(PageBean<MemberInPromotionBean> page) throws Exception {
                        // An empty or missing item list ends paging. SUCCESS_END goes to the state
                        // of this request kind and the page is dropped, so neither pageIndex nor
                        // members change.
                        boolean isEmpty = StringUtils.isEmpty(page.getItems());
                        if (isEmpty) {
                            if (refresh) {
                                refreshState.postValue(NetworkState.SUCCESS_END);
                            } else {
                                loadMoreState.postValue(NetworkState.SUCCESS_END);
                            }
                        }
                        return !isEmpty;
                    }
                })
                .doOnSuccess(new Consumer<PageBean<MemberInPromotionBean>>() {

                    @Override
                    public void accept(@NonNull PageBean<MemberInPromotionBean> page) throws Exception {
                        // This runs only for pages that passed the filter above, which is what
                        // keeps pageIndex from moving past an empty page.
                        pageIndex++;
                    }
                })
                .subscribe(new Consumer<PageBean<MemberInPromotionBean>>() {

                    @Override
                    public void accept(@NonNull PageBean<MemberInPromotionBean> page) throws Exception {
                        if (refresh) {
                            // On a refresh, SUCCESS is posted first and then the page's items
                            // become the whole list, with no merge with earlier pages.
                            refreshState.postValue(NetworkState.SUCCESS);
                            members.postValue(page.getItems());
                        } else {
                            loadMoreState.postValue(NetworkState.SUCCESS);
                            // Appending copies the list already held by members, adds to the copy,
                            // and posts it; with nothing loaded yet a new list is started.
                            List<MemberInPromotionBean> origin = members.getValue();
                            if (origin == null) {
                                origin = new ArrayList<>();
                            } else {
                                origin = new ArrayList<>(origin);
                            }
                            origin.addAll(page.getItems());
                            members.postValue(origin);
                        }
                    }
                }, new ErrorConsumer() {

                    @Override
                    public void onError(int code, String message) {
                        // The error code is dropped: the failure state carries only the message,
                        // and it goes to the state of the request kind that failed.
                        NetworkState state = NetworkState.failure(message);
                        if (refresh) {
                            refreshState.postValue(state);
                        } else {
                            loadMoreState.postValue(state);
                        }
                    }
                }));
    }

    public void selectMember(MemberInPromotionBean member) {
        selectedMember.setValue(member);
    }

    public SingleLiveEvent<MemberInPromotionBean> getSelectedMember() {
        return selectedMember;
    }

    public LiveData<NetworkState> getRefreshState() {
        return refreshState;
    }

    public LiveData<NetworkState> getLoadMoreState() {
        return loadMoreState;
    }

    public LiveData<List<MemberInPromotionBean>> getMembers() {
        return members;
    }
}
