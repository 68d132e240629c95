/*
 * Drives a paged information list that shows either one category's list or a keyword search, with
 * separate LiveData states for the first page and for later pages. init sets the mode and
 * category, and begin marks that loading may start and loads page one (in category mode only when
 * a category id is set). After begin, each onSearch call reloads page one with the new keyword.
 * loadPage owns the page counter: it resets it to 1 for a first page, advances it on every
 * successful response, and appends later pages to a copy of the item list. A failed load stores a
 * retry action that repeats the same kind of load.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.app.search.OnSearchListener;
import cn.jalvotia.app.hbmuying.base.Action;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.InformationBean;
import cn.jalvotia.app.hbmuying.repository.information.InformationContextRepository;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 资讯列表
 */
public class InformationViewModel extends BaseViewModel implements OnSearchListener {

    /**
     * 点中的资讯
     */
    private static final SingleLiveEvent<InformationBean> selectedInfo = new SingleLiveEvent<>();

    private final InformationContextRepository repository;
    /**
     * 分类id
     */
    private String categoryId;
    private MutableLiveData<NetworkState> firstPageState = new MutableLiveData<>();
    private MutableLiveData<NetworkState> morePageState = new MutableLiveData<>();
    private MutableLiveData<List<InformationBean>> items = new MutableLiveData<>();
    /**
     * Next page number to request. A first-page load sets it to 1, and it is incremented after
     * every successful response, including an empty one.
     */
    private int page;
    private String keyword;
    private boolean searchMode;
    /**
     * Set only when a load fails, and retry replays it. It is kept after later successes, so retry
     * repeats the last failed kind of load.
     */
    private Action retryAction;
    /**
     * Set by begin; until then, onSearch only records the keyword and does not load.
     */
    private boolean pendingLoad;

    public InformationViewModel(@NonNull Application application, InformationContextRepository repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * 设置资讯分类
     */
    public void init(String categoryId, boolean searchMode) {
        this.categoryId = categoryId;
        this.searchMode = searchMode;
    }

    public void begin() {
        pendingLoad = true;
        // Search mode loads at once, even with no keyword yet. Category mode needs init to have
        // supplied a category id, otherwise nothing loads, though pendingLoad is still set.
        if (searchMode) {
            loadFirstPage();
        } else {
            if (this.categoryId == null) return;
            loadFirstPage();
        }
    }

    /**
     * 加载资讯列表
     */
    private void loadPage(final boolean isFirstPage) {
        // Resetting page before the request is built makes a first-page load always ask for page
        // 1, even after several more-page loads have moved the counter on.
        if (isFirstPage) page = 1;
        clearDisposables();
        // The mode decides the request: searchInformation with the current keyword, or
        // loadInformationList with the category id. Both take the current page number.
        addDisposable(
                (searchMode ?
                        repository.searchInformation(keyword, page) :
                        repository.loadInformationList(categoryId, page))
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                NetworkState state = NetworkState.RUNNING;
                                if (isFirstPage) {
                                    firstPageState.postValue(state);
                                } else {
                                    morePageState.postValue(state);
                                }
                            }
                        })
                        .doOnSuccess(new Consumer<List<InformationBean>>() {
                            @Override
                            public void accept(List<InformationBean> informationBeanList) throws Exception {
                                // Runs before the empty check, so an empty page still advances the
                                // counter. Example: page 3 returns nothing, SUCCESS_END is posted
                                // and page becomes 4.
                                page++;
                            }
                        })
                        .filter(new Predicate<List<InformationBean>>() {
                            @Override
                            public boolean test(List<InformationBean> informationBeanList) throws Exception {
                                // An empty result posts SUCCESS_END to the matching state and is
                                // dropped here, so items is not touched and SUCCESS is not posted.
                                boolean empty = StringUtils.isEmpty((Collection<InformationBean>) informationBeanList);
                                if (empty) {
                                    NetworkState state = NetworkState.SUCCESS_END;
                                    if (isFirstPage) {
                                        firstPageState.postValue(state);
                                    } else {
                                        morePageState.postValue(state);
                                    }
                                }
                                return !empty;
                            }
                        })
                        .subscribe(new Consumer<List<InformationBean>>() {
                            @Override
                            public void accept(List<InformationBean> informationBeanList) throws Exception {
                                NetworkState state = NetworkState.SUCCESS;
                                if (isFirstPage) {
                                    firstPageState.postValue(state);
                                    // A first page replaces the whole list. Later pages are
                                    // appended to a copy of the current list, which is posted; a
                                    // new list is started only if none exists.
                                    items.postValue(informationBeanList);
                                } else {
                                    morePageState.postValue(state);
                                    List<InformationBean> list = items.getValue();
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    } else {
                                        list = new ArrayList<>(list);
                                    }
                                    list.addAll(informationBeanList);
                                    items.postValue(list);
                                }
                            }
                        }, new ErrorConsumer() {
                            @Override
                            public void onError(int code, String message) {
                                NetworkState state = NetworkState.failure(message);
                                if (isFirstPage) {
                                    firstPageState.postValue(state);
                                } else {
                                    morePageState.postValue(state);
                                }
                                // The action captures isFirstPage, so retry repeats a first-page
                                // load as a first-page load. A more-page load is repeated with the
                                // same page number, since page only advances on success.
                                InformationViewModel.this.retryAction = new Action() {
                                    @Override
                                    public void invoke() {
                                        loadPage(isFirstPage);
                                    }
                                };
                            }
                        })
        );
    }

    public void loadFirstPage() {
        loadPage(true);
    }

    public void loadNextPage() {
        loadPage(false);
    }

    public LiveData<NetworkState> getFirstPageState() {
        return firstPageState;
    }

    public LiveData<NetworkState> getMorePageState() {
        return morePageState;
    }

    public LiveData<List<InformationBean>> getItems() {
        return items;
    }

    public static LiveData<InformationBean> getSelectedInfo() {
        return selectedInfo;
    }

    /**
     * selectedInfo is static, so every instance of this class shares the same selection event.
     * setValue requires the main thread.
     */
    public static void setSelectedInfo(@NonNull InformationBean selectedInfo) {
        InformationViewModel.selectedInfo.setValue(selectedInfo);
    }

    @Override
    public void onSearch(@NonNull String keyword) {
        this.keyword = keyword;
        // Before begin has run, the keyword is only stored, and the first load then uses it.
        if (pendingLoad) loadFirstPage();
    }

    public void setKeyword(String keyword) {
        onSearch(keyword);
    }

    public void retry() {
        if (retryAction != null) retryAction.invoke();
    }
}
