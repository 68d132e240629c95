/*
 * Loads the filter conditions for StoreFollowupServiceBean.KEY_MEMBER, flattens each group and its
 * options into one list for the view, and tracks which option is chosen in each group. While
 * loading, each option gets a back-reference to its group, so select can be called with both.
 * select keeps at most one option per group and reports the index of a displaced option through
 * selectedIndex. buildParams turns the choices into a map from group key to option key. Loading
 * starts in the constructor and runs again on reload, while reset and clearSelections fire signals
 * for the view.
 */
package cn.jalvotia.app.hbmuying.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.bean.FilterConditionGroupBean;
import cn.jalvotia.app.hbmuying.bean.FilterConditionItemBean;
import cn.jalvotia.app.hbmuying.bean.StoreFollowupServiceBean;
import cn.jalvotia.app.hbmuying.repository.j.MemberRepositoryProxy;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class FilterConditionsViewModel extends BaseViewModel {

    /**
     * The map keeps insertion order, so buildParams emits groups in the order they were first
     * chosen. Replacing a group's option keeps that group in its original position.
     */
    private final Map<FilterConditionGroupBean, FilterConditionItemBean> selections = new LinkedHashMap<>();

    private final MutableLiveData<NetworkState> state = new MutableLiveData<>();

    private final MutableLiveData<List<Object>> items = new MutableLiveData<>();

    private final SingleLiveEvent<Void> resetSignal = new SingleLiveEvent<>();

    private final SingleLiveEvent<Void> clearedSignal = new SingleLiveEvent<>();

    private final SingleLiveEvent<Map<String, String>> params = new SingleLiveEvent<>();

    private final SingleLiveEvent<Integer> selectedIndex = new SingleLiveEvent<>();

    private final MemberRepositoryProxy repository;

    private final SingleLiveEvent<Void> refreshSignal = new SingleLiveEvent<>();

    public FilterConditionsViewModel(@NonNull Application application, MemberRepositoryProxy repository) {
        super(application);
        this.repository = repository;
        // Loading begins as soon as the view model is built, so state can already be RUNNING when
        // the view first observes it.
        loadConditions();
    }

    public void refresh() {
        refreshSignal.clear();
    }

    public LiveData<Void> getRefreshSignal() {
        return refreshSignal;
    }

    public void clearSelections() {
        // Only the local choices are emptied; the loaded item list stays as it is. clearedSignal
        // then fires so observers can uncheck their rows.
        selections.clear();
        clearedSignal.setValue(null);
    }

    public void reset() {
        resetSignal.setValue(null);
    }

    private void loadConditions() {
        // Any earlier load is dropped first, so calling reload while a request is in flight keeps
        // only the newest result.
        clearDisposables();
        addDisposable(repository.loadFilterConditions(StoreFollowupServiceBean.KEY_MEMBER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        state.postValue(NetworkState.RUNNING);
                    }
                })
                .toFlowable()
                .flatMap(new Function<List<FilterConditionGroupBean>, Publisher<FilterConditionGroupBean>>() {
                    @Override
                    public Publisher<FilterConditionGroupBean> apply(List<FilterConditionGroupBean> filterConditionGroupBeans) throws Exception {
                        return Flowable.fromIterable(filterConditionGroupBeans);
                    }
                })
                .map(new Function<FilterConditionGroupBean, FilterConditionGroupBean>() {
                    @Override
                    public FilterConditionGroupBean apply(FilterConditionGroupBean bean) throws Exception {
                        List<FilterConditionItemBean> items = bean.getItems();
                        if (!StringUtils.isEmpty(items)) {
                            for (FilterConditionItemBean item : items) {
                                // The back-reference lets a row that holds only an option find its
                                // group.
                                item.setGroup(bean);
                            }
                        }
                        return bean;
                    }
                })
                .map(new Function<FilterConditionGroupBean, List<Object>>() {
                    @Override
                    public List<Object> apply(FilterConditionGroupBean bean) throws Exception {
                        // Each group becomes [group, option1, option2, ...]. After the next
                        // flatMap and toList, groups A(x, y) and B() yield [A, x, y, B].
                        List<Object> list = new LinkedList<>();
                        list.add(bean);
                        List<FilterConditionItemBean> items = bean.getItems();
                        if (!StringUtils.isEmpty(items)) {
                            list.addAll(items);
                        }
                        return list;
                    }
                })
                .flatMap(new Function<List<Object>, Publisher<Object>>() {
                    @Override
                    public Publisher<Object> apply(List<Object> objects) throws Exception {
                        return Flowable.fromIterable(objects);
                    }
                })
                .toList()
                .subscribe(new Consumer<List<Object>>() {
                    @Override
                    public void accept(List<Object> objects) throws Exception {
                        // An empty result posts SUCCESS_END and leaves items at its previous
                        // value, so any earlier list is kept.
                        if (StringUtils.isEmpty(objects)) {
                            state.postValue(NetworkState.SUCCESS_END);
                        } else {
                            state.postValue(NetworkState.SUCCESS);
                            items.postValue(objects);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        state.postValue(NetworkState.failure(message));
                    }
                }));
    }

    public LiveData<List<Object>> getItems() {
        return items;
    }

    public void reload() {
        loadConditions();
    }

    public LiveData<Map<String, String>> getParams() {
        return params;
    }

    public LiveData<Void> getResetSignal() {
        return resetSignal;
    }

    public LiveData<Void> getClearedSignal() {
        return clearedSignal;
    }

    public void buildParams() {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<FilterConditionGroupBean, FilterConditionItemBean> entry : selections.entrySet()) {
            // Each entry maps the group's key to the chosen option's key. Groups with nothing
            // chosen are absent from the map.
            map.put(entry.getKey().getKey(), entry.getValue().getKey());
        }
        params.setValue(map);
    }

    public void select(boolean checked, FilterConditionGroupBean group, FilterConditionItemBean item) {
        // The method acts only when the request changes something. Checking an option that is
        // already chosen, or unchecking one that is not, does nothing.
        if (checked != selections.containsValue(item)) {
            if (checked) {
                // put replaces the group's previous option. With the list [A, x, y, B], choosing y
                // after x returns x and posts index 1, so the view can uncheck x.
                FilterConditionItemBean removed = selections.put(group, item);
                if (removed != null) {
                    selectedIndex.setValue(items.getValue().indexOf(removed));
                }
            } else {
                // Unchecking removes the whole group entry, since a group holds only one option.
                selections.remove(group);
            }
        }
    }

    public Map<FilterConditionGroupBean, FilterConditionItemBean> getSelections() {
        // This returns the live map, not a copy, so callers see and can alter the same choices
        // that select and buildParams use.
        return selections;
    }

    public LiveData<NetworkState> getState() {
        return state;
    }

    public LiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }
}
