/*
 * Loads members page by page through MemberRepositoryProxy, narrowed by a keyword and a filter
 * map, and groups them by index key for a sectioned list. Each page is merged into groupedMembers,
 * and an observer registered in the constructor flattens that map into listItems and groupKeys
 * whenever it changes. loadState tracks the first page and loadMoreState tracks later pages. A
 * separate multi-select set is sent with commitSelection, while single taps go out through
 * selectedMember.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.app.search.OnSearchListener;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.ObservableMap;
import cn.jalvotia.app.hbmuying.base.ObservableSet;
import cn.jalvotia.app.hbmuying.base.RefreshController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.exception.DataException;
import cn.jalvotia.app.hbmuying.bean.MemberBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.repository.j.MemberRepositoryProxy;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MembersViewModel extends BaseViewModel implements OnSearchListener {

    private final MemberRepositoryProxy repository;

    /**
     * A private copy: setFilters copies the entries in, so the caller's map can change later
     * without affecting loads.
     */
    private final Map<String, String> filters = new HashMap<>();
    /**
     * reloadFirstPage resets it to 1, and each successful load adds 1.
     */
    private int pageNumber; // 始终表示下一次加载页
    private String keyword;

    public final ObservableField<Integer> recordCount = new ObservableField<>();
    /**
     * Maps each index key to its members and is the source of listItems and groupKeys.
     */
    private final ObservableMap<String, List<MemberBean>> groupedMembers = new ObservableMap<>();
    private final MutableLiveData<List<Object>> listItems = new MutableLiveData<>();
    private final MutableLiveData<NetworkState> loadState = new MutableLiveData<>();
    private final MutableLiveData<NetworkState> loadMoreState = new MutableLiveData<>();

    private final MutableLiveData<List<String>> groupKeys = new MutableLiveData<>();
    private final MutableLiveData<Integer> scrollToPosition = new MutableLiveData<>();

    private final SingleLiveEvent<MemberBean> selectedMember = new SingleLiveEvent<>();

    private final ObservableSet<MemberBean> selection = new ObservableSet<>();
    private final SingleLiveEvent<Set<MemberBean>> selectedMembers = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();

    private final RefreshController<Set<MemberBean>> selectionChanges = new RefreshController<>();

    public MembersViewModel(@NonNull Application application, MemberRepositoryProxy repository) {
        super(application);
        this.repository = repository;

        // Registered for the life of the model, so every change to groupedMembers, including
        // clear, is flattened again.
        groupedMembers.observeForever(new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                postGroups((Map<String, List<MemberBean>>) o);
            }

            public void postGroups(@Nullable Map<String, List<MemberBean>> groups) {
                // Example: {A: [a1, a2], B: [b1]} gives groupKeys [A, B] and listItems [A, a1, a2,
                // B, b1], each header followed by its members in map iteration order. A null map
                // posts null to both.
                LinkedList<String> keys = groups == null ? null : new LinkedList<>(groups.keySet());
                groupKeys.postValue(keys);
                if (groups == null) {
                    groupKeys.postValue(null);
                    listItems.postValue(null);
                } else {
                    groupKeys.postValue(new LinkedList<>(groups.keySet()));
                    List<Object> items = new LinkedList<>();
                    for (Map.Entry<String, List<MemberBean>> entry : groups.entrySet()) {
                        items.add(entry.getKey());
                        items.addAll(entry.getValue());
                    }
                    listItems.postValue(items);
                }
            }
        });
    }

    public void refresh() {
        reloadFirstPage();
    }

    public void setFilters(@Nullable Map<String, String> filters) {
        // A repeat of the current filters, as StringUtils.isEqual decides, does not reload.
        // Otherwise the map is replaced, left empty when the new one is empty per
        // StringUtils.isEmpty, and loading restarts at page 1.
        if (StringUtils.isEqual(filters, this.filters)) {
            return;
        }
        this.filters.clear();
        if (!StringUtils.isEmpty(filters)) {
            this.filters.putAll(filters);
        }
        reloadFirstPage();
    }

    public void reloadFirstPage() {
        pageNumber = 1;
        loadMembers();
    }

    public void loadNextPage() {
        loadMembers();
    }

    /**
     * Each call cancels the request in flight. firstPage is fixed when the call starts and decides
     * whether loadState or loadMoreState receives every state of this load.
     */
    private void loadMembers() {
        clearDisposables();
        final boolean firstPage = pageNumber == 1;
        addDisposable(
                repository.loadMembers(keyword, filters, pageNumber)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                NetworkState state = NetworkState.RUNNING;
                                if (firstPage) {
                                    loadState.postValue(state);
                                } else {
                                    loadMoreState.postValue(state);
                                }
                            }
                        })
                        .doOnSuccess(new Consumer<PageBean<List<MemberBean>>>() {
                            @Override
                            public void accept(PageBean<List<MemberBean>> page) throws Exception {
                                // Runs before applyPage, so the page counter and record count are
                                // updated before the page is checked or merged.
                                pageNumber++;
                                recordCount.set(page.getRecordCount());
                            }
                        })
                        .doOnSuccess(new Consumer<PageBean<List<MemberBean>>>() {
                            @Override
                            public void accept(PageBean<List<MemberBean>> page) throws Exception {
                                applyPage(page, firstPage);
                            }
                        })
                        .toFlowable()
                        .doOnError(new ErrorConsumer() {
                            @Override
                            public void onError(int code, String message) {
                                // Failures keep only the message and go to the same LiveData that
                                // received this load's RUNNING state.
                                NetworkState state = NetworkState.failure(message);
                                if (firstPage) {
                                    loadState.postValue(state);
                                } else {
                                    loadMoreState.postValue(state);
                                }
                            }
                        })
                        .subscribe()
        );
    }

    /**
     * A page whose index list and item list differ in size is rejected with DataException; thrown
     * inside doOnSuccess, it reaches the error handler in loadMembers.
     */
    private void applyPage(@NonNull PageBean<List<MemberBean>> page, final boolean firstPage) {
        final List<String> indexes = page.getIndexes();
        final List<List<MemberBean>> items = page.getItems();
        final int count = StringUtils.size(indexes);
        if (count != StringUtils.size(items)) {
            throw new DataException();
        }
        // An empty page marks the end of the data. An empty first page also empties the groups;
        // a later one leaves them unchanged.
        if (count == 0) {
            if (firstPage) {
                groupedMembers.clear();
                loadState.postValue(NetworkState.SUCCESS_END);
            } else {
                loadMoreState.postValue(NetworkState.SUCCESS_END);
            }
            return;
        }
        if (firstPage) {
            loadState.postValue(NetworkState.SUCCESS);
        } else {
            loadMoreState.postValue(NetworkState.SUCCESS);
        }
        // A first page replaces the whole map, while a later page appends each group's members to
        // an existing key or adds the key. Example: {A: [a1]} plus indexes [A, C] with items
        // [[a2], [c1]] gives {A: [a1, a2], C: [c1]}. A key that is present with a null list gets a
        // fresh list first.
        groupedMembers.transform(new Function<Map<String, List<MemberBean>>, Map<String, List<MemberBean>>>() {
            @Override
            public Map<String, List<MemberBean>> apply(Map<String, List<MemberBean>> Map) {
                if (Map == null) {
                    // Starting from a LinkedHashMap keeps the keys in the order the pages supply
                    // them.
                    Map = new LinkedHashMap<>();
                }
                if (firstPage) {
                    Map.clear();
                    for (int i = 0; i < count; i++) {
                        Map.put(indexes.get(i), items.get(i));
                    }
                } else {
                    for (int i = 0; i < count; i++) {
                        String key = indexes.get(i);
                        List<MemberBean> value = items.get(i);
                        if (Map.containsKey(key)) {
                            List<MemberBean> origin = Map.get(key);
                            if (origin == null) {
                                origin = new LinkedList<>();
                                Map.put(key, origin);
                            }
                            origin.addAll(value);
                        } else {
                            Map.put(key, value);
                        }
                    }
                }
                return Map;
            }
        });
    }

    public LiveData<List<Object>> getListItems() {
        return listItems;
    }

    public LiveData<List<String>> getGroupKeys() {
        return groupKeys;
    }

    public LiveData<NetworkState> getLoadState() {
        return loadState;
    }

    public LiveData<NetworkState> getLoadMoreState() {
        return loadMoreState;
    }

    /**
     * Finds the header's position in the flattened list using equals on each item. Example: with
     * [A, a1, a2, B, b1], key B gives 3. An unknown key, or no list yet, posts nothing.
     */
    public void scrollToGroup(String key) {
        List<Object> items = listItems.getValue();
        if (items == null) {
            return;
        }
        int index = items.indexOf(key);
        if (index != -1) {
            scrollToPosition.postValue(index);
        }
    }

    public LiveData<Integer> getScrollToPosition() {
        return scrollToPosition;
    }

    public RefreshController<Set<MemberBean>> getSelectionChanges() {
        return selectionChanges;
    }

    /**
     * A new keyword always restarts from page 1 with the current filters.
     */
    @Override
    public void onSearch(@NonNull String keyword) {
        this.keyword = keyword;
        reloadFirstPage();
    }

    public void setKeyword(@NonNull String keyword) {
        onSearch(keyword);
    }

    public LiveData<Set<MemberBean>> getSelectedMembers() {
        return selectedMembers;
    }

    public LiveData<Void> getDismissEvent() {
        return dismissEvent;
    }

    public void selectMember(MemberBean bean) {
        selectedMember.setValue(bean);
    }

    public LiveData<MemberBean> getSelectedMember() {
        return selectedMember;
    }

    public void commitSelection() {
        // Sends the current contents of selection, as its getValue returns them, as one event.
        selectedMembers.setValue(selection.getValue());
    }

    public void clearSelection() {
        selection.clear();
        dismissEvent.clear();
    }

    public Set<MemberBean> getSelection() {
        return selection;
    }
}
