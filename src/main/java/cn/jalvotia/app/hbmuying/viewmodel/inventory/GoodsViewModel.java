/*
 * Looks up inventoried goods by a normalized keyword or barcode and reports the outcome to a
 * scanner screen through LiveData. loadGoods and queryGoods normalize the text and call
 * fetchGoods. fetchGoods either answers from a per-keyword cache or subscribes to the repository
 * on the io scheduler. Results flow into goodsList (list and load state) and uiState (loading,
 * idle or error). When completeWhenNull is set, they also go to selectedGoodsEvent as a
 * keyword-and-goods pair, whose goods is null unless exactly one match came back. A failed request
 * leaves retryAction set so retry can repeat it, and refresh re-fetches the last keyword without
 * consulting the cache.
 */
package cn.jalvotia.app.hbmuying.viewmodel.inventory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.util.Pair;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import cn.jalvotia.app.hbmuying.base.Action;
import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.base.UiState;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.repository.inventory.CachedInventoryRepository;
import cn.jalvotia.app.hbmuying.utils.StringUtils;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.viewmodel.BaseViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsViewModel extends BaseViewModel {
    private final CachedInventoryRepository goodsRepository;
    /**
     * Maps a normalized keyword to the single goods it matched. It is written in the success
     * callback on the io thread and read on the caller's thread in fetchGoods, so it is wrapped as
     * a synchronized map.
     */
    private final Map<String, InventoriedGoodsBean> goodsCache =
            Collections.synchronizedMap(new HashMap<String, InventoriedGoodsBean>());
    private final ResourceController<List<InventoriedGoodsBean>> goodsList = new ResourceController<>();
    private final SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    /**
     * Carries (keyword, goods) after a lookup with completeWhenNull; goods is null when the
     * keyword matched zero or several goods. It is exposed as getScannedGoods.
     */
    private final SingleLiveEvent<Pair<String, InventoriedGoodsBean>> selectedGoodsEvent = new SingleLiveEvent<>();
    /**
     * The lookup state as the scanner screen shows it: loading while a request runs, an error
     * with its message when it failed, otherwise neither. It is posted by fetchGoods itself,
     * because goodsList also reports RUNNING once goods have arrived (postSuccess).
     */
    private final MutableLiveData<UiState> uiState = new MutableLiveData<>();
    /**
     * Assigned only in the error callback of fetchGoods, so retry repeats the flags of the last
     * failed call.
     */
    private Action retryAction;
    /**
     * Holds the last non-blank text passed to loadGoods, after StringUtils.normalize. fetchGoods,
     * refresh and retry all read it, so each uses whatever keyword was loaded most recently.
     */
    private String normalizedKeyword;

    public GoodsViewModel(@NonNull Application application, CachedInventoryRepository repository) {
        super(application);
        goodsRepository = repository;
    }

    /**
     * Blank text sends no request and only calls emptyEvent.clear(). Otherwise the keyword is
     * stored and fetched with cached=true, so markStale runs before each lookup.
     */
    public void loadGoods(String text, boolean completeWhenNull) {
        if (StringUtils.isBlank(text)) {
            emptyEvent.clear();
        } else {
            normalizedKeyword = StringUtils.normalize(text);
            fetchGoods(true, completeWhenNull);
        }
    }

    /**
     * Behaves exactly like loadGoods; a barcode is handled as an ordinary keyword.
     */
    public void queryGoods(String barcode, boolean completeWhenNull) {
        loadGoods(barcode, completeWhenNull);
    }

    /**
     * The cached flag triggers the repository's markStale. The completeWhenNull flag lets a cache
     * hit answer without a request, and it also sends the outcome to selectedGoodsEvent.
     */
    private void fetchGoods(boolean cached, boolean completeWhenNull) {
        if (cached) {
            goodsRepository.markStale();
        }
        // Snapshot of the keyword for this call, so the callbacks below post and cache under the
        // requested keyword even if loadGoods stores another one meanwhile.
        final String keyword = normalizedKeyword;
        if (completeWhenNull) {
            InventoriedGoodsBean bean = goodsCache.get(keyword);
            if (bean != null) {
                // A cache hit posts the stored goods and returns before any request is made or
                // uiState changes.
                selectedGoodsEvent.postValue(Pair.create(keyword, bean));
                return;
            }
        }
        clearDisposables();
        // No observeOn is applied, so these callbacks run on the io scheduler, where LiveData
        // requires postValue rather than setValue.
        addDisposable(goodsRepository.getInventoriedGoods(keyword, null)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        goodsList.showLoading();
                        uiState.postValue(UiState.loading());
                    }
                })
                .subscribe(new Consumer<List<InventoriedGoodsBean>>() {
                    @Override
                    public void accept(List<InventoriedGoodsBean> bean) throws Exception {
                        uiState.postValue(UiState.idle());
                        // An empty result is reported with showComplete; only a non-empty list is
                        // posted as data.
                        if (bean.isEmpty()) {
                            goodsList.showComplete();
                        } else {
                            goodsList.postSuccess(bean);
                        }
                        if (completeWhenNull) {
                            // Anything other than exactly one match counts as not found. For
                            // example, a barcode matching two goods posts (keyword, null), and
                            // only a one-item result is cached.
                            if (bean.isEmpty() || bean.size() != 1) {
                                goodsList.showComplete();
                                selectedGoodsEvent.postValue(Pair.create(keyword, (InventoriedGoodsBean) null));
                            } else {
                                goodsCache.put(keyword, bean.get(0));
                                selectedGoodsEvent.postValue(Pair.create(keyword, bean.get(0)));
                                // The one-item list is posted a second time here, after the same
                                // postSuccess call above.
                                goodsList.postSuccess(bean);
                            }
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int status, String msg) {
                        goodsList.postErrorResponse(status, msg);
                        uiState.postValue(UiState.error(msg));
                        // Retry repeats with the same flags but re-reads normalizedKeyword. It
                        // therefore fetches the latest loaded keyword, which can differ from the
                        // one that failed.
                        retryAction = new Action() {
                            @Override
                            public void invoke() {
                                fetchGoods(cached, completeWhenNull);
                            }
                        };
                    }
                }));
    }

    public void retry() {
        if (retryAction != null) {
            retryAction.invoke();
        }
    }

    public void refresh() {
        // Re-fetches the last keyword with markStale, skipping the cache check and
        // selectedGoodsEvent.
        fetchGoods(true, false);
    }

    public LiveData<NetworkState> getLoadState() {
        // Reflects goodsList only; the per-request loading, idle and error state is in getUiState.
        return goodsList.getState();
    }

    public LiveData<List<InventoriedGoodsBean>> getGoodsList() {
        return goodsList.getData();
    }

    public LiveData<UiState> getUiState() {
        return uiState;
    }

    public LiveData<Pair<String, InventoriedGoodsBean>> getScannedGoods() {
        return selectedGoodsEvent;
    }
}
