/*
 * Tracks a stock count on the device: the goods being edited, its counted quantity, and a map of
 * goods whose counted quantity differs from their recorded quantity. Scanning sets selectedGoods
 * and selectedQuantity through scannedGoodsEvent, and increment, decrement and the submit event
 * edit and commit that quantity. updateQuantity writes each change to the repository cache and
 * adds the goods to differentGoods or removes it. checkAndSubmit compares the number of differing
 * goods with the repository's expected count before uploading, while submitAndReset uploads
 * directly and then clears the cached goods. The three event observers are registered with
 * observeForever in the constructor, so they react without any lifecycle owner.
 */
package cn.jalvotia.app.hbmuying.viewmodel.inventory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.databinding.ObservableInt;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import cn.jalvotia.app.hbmuying.base.ResourceController;
import cn.jalvotia.app.hbmuying.base.ObservableMap;
import cn.jalvotia.app.hbmuying.base.SingleLiveEvent;
import cn.jalvotia.app.hbmuying.base.NetworkState;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.InventoryListNoInfoBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySubmitBean;
import cn.jalvotia.app.hbmuying.repository.inventory.CachedInventoryRepository;
import cn.jalvotia.app.hbmuying.utils.rx.ErrorConsumer;
import cn.jalvotia.app.hbmuying.viewmodel.BaseViewModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class InventoryGoodsViewModel extends BaseViewModel {
    private static final String TAG = "CheckGoodsViewModel";
    private final CachedInventoryRepository repository;
    /**
     * The goods currently shown for editing. The scan observer sets it, and the submit and delete
     * observers read it.
     */
    public final ObservableField<InventoriedGoodsBean> selectedGoods = new ObservableField<>();
    public final ObservableInt selectedQuantity = new ObservableInt();
    /**
     * goods and count are the same objects as selectedGoods and selectedQuantity, so binding to
     * either name reads and writes the same state.
     */
    public final ObservableField<InventoriedGoodsBean> goods = selectedGoods;
    public final ObservableInt count = selectedQuantity;
    private final SingleLiveEvent<InventoriedGoodsBean> scannedGoodsEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> deleteEvent = new SingleLiveEvent<>();
    /**
     * Goods keyed by id whose counted quantity differs from getQuantity(). checkAndSubmit counts
     * these entries and uploadInventory sends their values.
     */
    private final ObservableMap<String, InventoriedGoodsBean> differentGoods = new ObservableMap<>();
    /**
     * Goods added through addGoods, keyed by barcode; it lets repeated additions of the same
     * barcode add up.
     */
    private final ObservableMap<String, InventoriedGoodsBean> barcodeGoods = new ObservableMap<>();
    private final SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    private final ResourceController<Object> submitState = new ResourceController<>();
    /**
     * Posted by checkAndSubmit when fewer goods differ than the count the repository expects.
     */
    private final SingleLiveEvent<QuantityMismatch> mismatchEvent = new SingleLiveEvent<>();

    public InventoryGoodsViewModel(@NonNull Application application, CachedInventoryRepository repository) {
        super(application);

        this.repository = repository;

        // On each scan, the quantity shown is the one already counted for that goods if
        // differentGoods holds it, otherwise its own getQuantity(). For example, goods with
        // quantity 10 that was previously counted as 7 shows 7.
        scannedGoodsEvent.observeForever(new Observer<InventoriedGoodsBean>() {
            @Override
            public void onChanged(@Nullable InventoriedGoodsBean goodsBean) {
                if (goodsBean == null) {
                    return;
                }
                selectedGoods.set(goodsBean);
                String goodsId = goodsBean.getId();
                InventoriedGoodsBean cached = null;
                if (differentGoods.containsKey(goodsId)) {
                    cached = differentGoods.get(goodsId);
                }
                selectedQuantity.set(cached == null ? goodsBean.getQuantity() : cached.getQuantityAfterInventory());
            }
        });
        // Commits the edited selectedQuantity for the selected goods through updateQuantity; with
        // no selection it only logs a warning.
        submitEvent.observeForever(new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                InventoriedGoodsBean goodsBean = selectedGoods.get();
                if (goodsBean == null) {
                    Log.w(TAG, "the submitted  inventory goods is null");
                    return;
                }
                updateQuantity(goodsBean, selectedQuantity.get());
            }
        });
        // deleteGoods only calls repository.removeGoods for the selected goods.
        deleteEvent.observeForever(new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                InventoriedGoodsBean goodsBean = selectedGoods.get();
                if (goodsBean == null) {
                    Log.w(TAG, "the submitted  inventory goods is null");
                    return;
                }
                deleteGoods(goodsBean);
            }
        });
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void scan(@NonNull InventoriedGoodsBean inventoriedGoods) {
        scannedGoodsEvent.setValue(inventoriedGoods);
    }

    /**
     * Each call counts one more of the goods' barcode. The first addition sets
     * quantityAfterInventory to 1 and each later one to the stored count plus one (1, then 2), and
     * the passed bean replaces the stored one.
     */
    public void addGoods(@NonNull InventoriedGoodsBean bean) {
        InventoriedGoodsBean inventoriedGoodsBean = barcodeGoods.get(bean.getBarcode());
        if (inventoriedGoodsBean == null) {
            bean.setQuantityAfterInventory(1);
        } else {
            bean.setQuantityAfterInventory(inventoriedGoodsBean.getQuantityAfterInventory() + 1);
        }
        barcodeGoods.put(bean.getBarcode(), bean);
        // This running count against getQuantity() decides the differentGoods entry. With
        // getQuantity() 2, the first addition (1) adds the goods and the second (2) removes it.
        updateQuantity(bean, bean.getQuantityAfterInventory());
    }

    /**
     * 更改商品数量，如果不一致就把商品添加到清单里,一致就移除。
     *
     * @param goods    需要变更的商品
     * @param quantity 变更后的数量
     */
    public void updateQuantity(@NonNull InventoriedGoodsBean goods, int quantity) {
        // The passed goods instance itself is modified before it is cached in the repository.
        goods.setQuantityAfterInventory(quantity);
        repository.cacheGoods(goods);
        String goodsId = goods.getId();
        // A quantity equal to the recorded one removes the entry, so differentGoods keeps only
        // goods whose count differs.
        if (quantity == goods.getQuantity()) {
            differentGoods.remove(goodsId);
        } else {
            differentGoods.put(goodsId, goods);
        }
    }

    /**
     * 移除商品
     *
     * @param goods 需要删除的商品
     */
    public void deleteGoods(@NonNull InventoriedGoodsBean goods) {
        repository.removeGoods(goods);
    }

    /**
     * submitEvent is also exposed through getSubmitEvent; its constructor observer is what commits
     * selectedQuantity for selectedGoods.
     */
    public void notifySubmit() {
        submitEvent.clear();
    }

    public void notifyClear() {
        deleteEvent.clear();
    }

    public void increment() {
        adjustQuantity(true, 1);
    }

    public void decrement() {
        adjustQuantity(false, 1);
    }

    /**
     * Decrements stop at 0 (0 minus 1 gives 0), while increments have no upper bound. Only
     * selectedQuantity changes here; nothing reaches updateQuantity until the submit observer
     * runs.
     */
    private void adjustQuantity(boolean increment, int delta) {
        int currentQuantity = selectedQuantity.get();
        if (increment) {
            currentQuantity += delta;
        } else {
            currentQuantity -= delta;
            if (currentQuantity < 0) {
                currentQuantity = 0;
            }
        }
        selectedQuantity.set(currentQuantity);
    }

    /**
     * Acts only on the repository's cached goods; differentGoods, barcodeGoods and the selection
     * are not touched here.
     */
    public void resetRecords() {
        repository.clearGoods();
    }

    /**
     * Rebuilds differentGoods from every goods cached in the repository, keyed by id, so a
     * repeated id keeps the last one iterated. The function given to transform ignores the current
     * map and returns the fetched one.
     */
    public void loadGoodsMap() {
        clearDisposables();
        addDisposable(repository.getCachedGoods()
                .subscribeOn(Schedulers.io())
                .map(new Function<Collection<InventoriedGoodsBean>, Map<String, InventoriedGoodsBean>>() {
                    @Override
                    public Map<String, InventoriedGoodsBean> apply(Collection<InventoriedGoodsBean> inventoriedGoodsBeans)
                            throws Exception {
                        Map<String, InventoriedGoodsBean> goodsMap = new HashMap<>();
                        for (InventoriedGoodsBean bean : inventoriedGoodsBeans) {
                            goodsMap.put(bean.getId(), bean);
                        }
                        return goodsMap;
                    }
                })
                .subscribe(new Consumer<Map<String, InventoriedGoodsBean>>() {
                    @Override
                    public void accept(final Map<String, InventoriedGoodsBean> fetched) throws Exception {
                        differentGoods.transform(new android.arch.core.util.Function<Map<String, InventoriedGoodsBean>, Map<String, InventoriedGoodsBean>>() {
                            @Override
                            public Map<String, InventoriedGoodsBean> apply(Map<String, InventoriedGoodsBean> input) {
                                return fetched;
                            }
                        });
                    }
                }));
    }

    public LiveData<Void> getSubmitEvent() {
        return submitEvent;
    }

    public LiveData<Void> getClearEvent() {
        return deleteEvent;
    }

    public LiveData<InventoriedGoodsBean> getScannedGoods() {
        return scannedGoodsEvent;
    }

    public LiveData<InventoriedGoodsBean> getEditGoodsEvent() {
        return scannedGoodsEvent;
    }

    public ObservableMap<String, InventoriedGoodsBean> getDifferentGoods() {
        return differentGoods;
    }

    public ObservableMap<String, InventoriedGoodsBean> getInventoriedGoods() {
        return barcodeGoods;
    }

    /**
     * Pairs the expected count from the repository with the actual number of differing goods at
     * the time of the check.
     */
    public class QuantityMismatch {
        private int expected;
        private int actual;

        public QuantityMismatch(int expected, int actual) {
            this.expected = expected;
            this.actual = actual;
        }

        public int getExpected() {
            return expected;
        }

        public int getActual() {
            return actual;
        }
    }

    /**
     * With no differing goods nothing is sent, and only emptyEvent.clear() is called.
     */
    public void checkAndSubmit() {
        if (differentGoods.isEmpty()) {
            emptyEvent.clear();
        } else {
            clearDisposables();
            addDisposable(loadExpectedCount()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            submitState.showLoading();
                        }
                    })
                    .filter(new Predicate<Integer>() {
                        @Override
                        public boolean test(Integer integer) throws Exception {
                            // A null count is treated as 0, so it never holds back the upload.
                            int expected = integer == null ? 0 : integer;
                            // Fewer differing goods than expected stops the upload. For example,
                            // expected 5 with 3 differing posts QuantityMismatch(5, 3), and the
                            // chain completes empty, so neither consumer below runs. pass can be
                            // true only for a non-null count, so unboxing integer there does not
                            // throw.
                            boolean pass = differentGoods.size() < expected;
                            if (pass) {
                                mismatchEvent.postValue(new QuantityMismatch(integer, differentGoods.size()));
                            }
                            return !pass;
                        }
                    })
                    .flatMapSingleElement(new Function<Integer, SingleSource<Object>>() {
                        @Override
                        public SingleSource<Object> apply(Integer ignored) throws Exception {
                            return uploadInventory();
                        }
                    })
                    .subscribe(new Consumer<Object>() {
                              @Override
                              public void accept(Object object) throws Exception {
                                  // The submit response is not read; success is reported only
                                  // through submitState.
                                  submitState.postFailureNull();
                              }
                          },
                            new ErrorConsumer() {
                                @Override
                                public void onError(int status, String msg) {
                                    submitState.postErrorResponse(status, msg);
                                }
                            }));
        }
    }

    private Single<Integer> loadExpectedCount() {
        return repository.getInventoryCount();
    }

    /**
     * Fetches an InventoryListNoInfoBean first, then builds the submit body from differentGoods as
     * it is when that response arrives, not when this method is called.
     */
    private Single<Object> uploadInventory() {
        return repository.getInventoryListNoInfo()
                .flatMap(new Function<InventoryListNoInfoBean, SingleSource<Object>>() {
                    @Override
                    public SingleSource<Object> apply(InventoryListNoInfoBean listNoInfoBean)
                            throws Exception {
                        InventorySubmitBean bean = InventorySubmitBean.newInstance(differentGoods.values(),
                                listNoInfoBean);
                        return repository.submit(bean);
                    }
                });
    }

    /**
     * Uploads without checkAndSubmit's expected-count check, and on success calls resetRecords to
     * clear the repository's cached goods.
     */
    public void submitAndReset() {
        clearDisposables();
        addDisposable(uploadInventory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        submitState.showLoading();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object bean) throws Exception {
                        submitState.postFailureNull();
                        resetRecords();
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(int status, String msg) {
                        submitState.postErrorResponse(status, msg);
                    }
                }));
    }

    public LiveData<NetworkState> getSubmitState() {
        return submitState.getState();
    }

    public LiveData<QuantityMismatch> getMismatch() {
        return mismatchEvent;
    }

    public LiveData<Void> getEmptyEvent() {
        return emptyEvent;
    }
}
