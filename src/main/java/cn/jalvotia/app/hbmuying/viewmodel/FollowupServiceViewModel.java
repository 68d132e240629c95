/*
 * Pages through the members of one follow-up service, optionally filtered by search text, and
 * flattens each member and its tasks into a single list for the view. refresh restarts at page 1
 * and replaces the list, while loadMore requests the current page and appends to it; each mode has
 * its own NetworkState. The service must be set before loading, and the page counter and search
 * text are shared between calls. A task click becomes either a task selection or a member
 * selection, depending on the service key; the member comes from a back-reference attached while
 * loading.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.app.search.OnSearchListener;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.FollowupMemberBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskBean;
import cn.jalvotia.app.hbmuying.bean.FollowupTaskDataBean;
import cn.jalvotia.app.hbmuying.bean.PageBean;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.repository.j.MemberRepositoryProxy;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class FollowupServiceViewModel extends BaseViewModel implements OnSearchListener {

    private final MemberRepositoryProxy repository;

    /**
     * page is the next page to request. It is 0 until the first refresh, then advances by one
     * after each successful response.
     */
    private int page;

    /**
     * The search text is kept across calls, so later loadMore pages use the same filter as the
     * refresh that started the list.
     */
    private String searchText;

    public final ObservableField<StoreFollowupServiceBean> service = new ObservableField<>();

    private SingleLiveEvent<StoreFollowupServiceBean> selectedService = new SingleLiveEvent<>();

    private final SingleLiveEvent<FollowupMemberBean> memberSelection = new SingleLiveEvent<>();

    private final SingleLiveEvent<FollowupTaskBean> taskSelection = new SingleLiveEvent<>();

    private final MutableLiveData<NetworkState> loadMoreState = new MutableLiveData<>();

    private final MutableLiveData<NetworkState> refreshState = new MutableLiveData<>();

    private final MutableLiveData<List<Object>> items = new MutableLiveData<>();

    public FollowupServiceViewModel(@NonNull Application application, MemberRepositoryProxy repository) {
        super(application);
        this.repository = repository;
    }

    public void setService(@NonNull StoreFollowupServiceBean service) {
        this.service.set(service);
    }

    public void refresh() {
        page = 1;
        requestPage();
    }

    public void loadMore() {
        requestPage();
    }

    public void onLoadMore() {
        loadMore();
    }

    public void onRefresh() {
        refresh();
    }

    private void requestPage() {
        final StoreFollowupServiceBean service = this.service.get();
        // Without a service, nothing is requested and no state is posted.
        if (service == null) {
            return;
        }

        final String serviceKey = service.getKey();
        // The mode is fixed before the request, so the later page increment does not change which
        // state and list handling apply. Before any refresh, page is 0, so loadMore then requests
        // page 0 and handles it as a load-more.
        final boolean refresh = page == 1;

        // A new request cancels any request in flight. A cancelled response never reaches
        // doOnSuccess, so page is not advanced for it.
        clearDisposables();
        addDisposable(repository.loadFollowupMembers(
                serviceKey, searchText, null, page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (refresh) {
                            refreshState.postValue(NetworkState.RUNNING);
                        } else {
                            loadMoreState.postValue(NetworkState.RUNNING);
                        }
                    }
                })
                .doOnSuccess(new Consumer<PageBean<FollowupMemberBean>>() {
                    @Override
                    public void accept(PageBean<FollowupMemberBean> bean) throws Exception {
                        // Only success advances the page, so after a failure the same page is
                        // requested again. For example, refresh sets page to 1, success makes it
                        // 2, and the next loadMore asks for 2.
                        page++;
                    }
                })
                .toFlowable()
                .map(new Function<PageBean<FollowupMemberBean>, List<FollowupMemberBean>>() {
                    @Override
                    public List<FollowupMemberBean> apply(PageBean<FollowupMemberBean> bean) throws Exception {
                        List<FollowupMemberBean> items = bean.getItems();
                        // A page with null items counts as empty instead of failing in
                        // fromIterable.
                        return items == null ? Collections.EMPTY_LIST : items;
                    }
                })
                .flatMap(new Function<List<FollowupMemberBean>, org.reactivestreams.Publisher<FollowupMemberBean>>() {
                    @Override
                    public org.reactivestreams.Publisher<FollowupMemberBean> apply(List<FollowupMemberBean> beans) throws Exception {
                        return Flowable.fromIterable(beans);
                    }
                })
                .doOnNext(new Consumer<FollowupMemberBean>() {
                    @Override
                    public void accept(FollowupMemberBean bean) throws Exception {
                        List<FollowupTaskBean> tasks = bean.getTasks();
                        List<FollowupTaskDataBean> taskData = bean.getTaskData();

                        if (tasks != null) {
                            for (FollowupTaskBean task : tasks) {
                                // Each task keeps a reference to its member, so onTaskClick can
                                // find the member from a task row.
                                task.setFollowupMember(bean);
                            }
                        }

                        if (!StringUtils.isEmpty(tasks)
                                && !StringUtils.isEmpty(taskData)) {
                            // Tasks and data are paired by position up to the length of the
                            // shorter list. With 3 tasks and 2 data entries, the first two tasks
                            // get data and the third gets none.
                            int size = Math.min(tasks.size(), taskData.size());
                            for (int i = 0; i < size; i++) {
                                FollowupTaskBean task = tasks.get(i);
                                FollowupTaskDataBean data = taskData.get(i);
                                task.setTaskData(data);
                            }
                        }
                    }
                })
                .map(new Function<FollowupMemberBean, List<Object>>() {
                    @Override
                    public List<Object> apply(FollowupMemberBean bean) throws Exception {
                        // Each member becomes [member, task1, task2, ...]. toList and the next map
                        // then join these, in page order, into one flat list.
                        List<Object> list = new ArrayList<>();
                        list.add(bean);
                        List<FollowupTaskBean> tasks = bean.getTasks();
                        if (tasks != null) {
                            list.addAll(tasks);
                        }
                        return list;
                    }
                })
                .toList()
                .map(new Function<List<List<Object>>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<List<Object>> lists) throws Exception {
                        List<Object> items = new LinkedList<>();
                        for (List<Object> list : lists) {
                            items.addAll(list);
                        }
                        return items;
                    }
                })
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> items) throws Exception {
                        NetworkState state;
                        if (StringUtils.isEmpty(items)) {
                            state = NetworkState.SUCCESS_END;
                        } else {
                            state = NetworkState.SUCCESS;
                        }
                        // A refresh replaces the list, even with an empty one. A load-more copies
                        // the current list and appends the page, so an empty page leaves the
                        // existing rows as they were.
                        if (refresh) {
                            refreshState.postValue(state);
                            FollowupServiceViewModel.this.items.postValue(items);
                        } else {
                            loadMoreState.postValue(state);
                            // A fresh list is posted instead of changing the current value in
                            // place, and a missing value counts as empty.
                            List<Object> value = FollowupServiceViewModel.this.items.getValue();
                            List<Object> merged = new ArrayList<>();
                            if (value != null) {
                                merged.addAll(value);
                            }
                            merged.addAll(items);
                            FollowupServiceViewModel.this.items.postValue(merged);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Errors go to the state for the mode that started the request; items and
                        // page stay as they were.
                        if (refresh) {
                            refreshState.postValue(NetworkState.failure(message));
                        } else {
                            loadMoreState.postValue(NetworkState.failure(message));
                        }
                    }
                })
        );
    }

    public LiveData<NetworkState> getRefreshState() {
        return refreshState;
    }

    public LiveData<NetworkState> getLoadMoreState() {
        return loadMoreState;
    }

    public LiveData<List<Object>> getItems() {
        return items;
    }

    private void selectTask(FollowupTaskBean task) {
        taskSelection.setValue(task);
    }

    public LiveData<FollowupMemberBean> getMemberSelection() {
        return memberSelection;
    }

    public LiveData<FollowupTaskBean> getTaskSelection() {
        return taskSelection;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 0, 1 and 2 with RESULT_OK all reload from page 1. Any other code, or a
        // result other than RESULT_OK, is ignored.
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK) {
            refresh();
        } else if (2 == requestCode && resultCode == Activity.RESULT_OK) {
            refresh();
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    public void selectMember(FollowupMemberBean member) {
        memberSelection.setValue(member);
    }

    public void onTaskClick(@NonNull FollowupTaskBean task) {
        StoreFollowupServiceBean service = this.service.get();
        if (service == null) {
            return;
        }
        String key = service.getKey();

        // Only the KEY_CONTINUE_PURCHASING_SETTINGS service selects the task itself. Every other
        // service selects the member that the task was linked to during loading.
        if (StoreFollowupServiceBean.KEY_CONTINUE_PURCHASING_SETTINGS.equals(key)) {
            // 续购设置
            selectTask(task);
        } else {
            Logger.d(task.getFollowupMember());
            selectMember(task.getFollowupMember());
        }
    }

    public void onTaskAction(@NonNull final FollowupTaskBean task) {
        // The task action is handled exactly like a click on the task.
        onTaskClick(task);
    }

    @Override
    public void onSearch(@NonNull String text) {
        // The new text applies from page 1. Without a service, this only stores the text.
        searchText = text;
        refresh();
    }

    public void updateSelectedService() {
        // This publishes whatever service is current, which may be null if none was set.
        selectedService.setValue(service.get());
    }

    public SingleLiveEvent<StoreFollowupServiceBean> getSelectedService() {
        return selectedService;
    }
}
