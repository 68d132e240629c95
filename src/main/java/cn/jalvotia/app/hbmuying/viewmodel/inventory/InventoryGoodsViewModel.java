package cn.jalvotia.app.hbmuying.viewmodel.inventory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.p;
import android.databinding.ObservableInt;
import android.databinding.w;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import b.a.c.c_2;
import b.a.f.g;
import b.a.f.h;
import b.a.f.r;
import b.a.m.b_2;
import b.a.s;
import b.a.y;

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

/**
 * Holds one counting session. It tracks the selected goods and its editable count, the goods whose
 * counted quantity differs from the book quantity (keyed by goods id), and the per-barcode counts
 * (keyed by barcode).
 */
public final class InventoryGoodsViewModel extends BaseViewModel {
    private static final String TAG = "CheckGoodsViewModel";
    private final CachedInventoryRepository repository;
    public final w<InventoriedGoodsBean> selectedGoods = new w<>();
    public final ObservableInt selectedQuantity = new ObservableInt();
    private final SingleLiveEvent<InventoriedGoodsBean> scannedGoodsEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> submitEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> deleteEvent = new SingleLiveEvent<>();
    private final ObservableMap<String, InventoriedGoodsBean> differentGoods = new ObservableMap<>();
    private final ObservableMap<String, InventoriedGoodsBean> barcodeGoods = new ObservableMap<>();
    private final SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    private final ResourceController<Object> submitState = new ResourceController<>();
    private final SingleLiveEvent<QuantityMismatch> mismatchEvent = new SingleLiveEvent<>();

    public InventoryGoodsViewModel(@NonNull Application application, CachedInventoryRepository repository) {
        super(application);

        this.repository = repository;

        // These observers are registered for the lifetime of the view model, so scan, notifySubmit
        // and notifyClear act even when no UI is observing.
        scannedGoodsEvent.observeForever(new p<InventoriedGoodsBean>() {
            @Override
            public void onChanged(@Nullable InventoriedGoodsBean goodsBean) {
                if (goodsBean == null) {
                    return;
                }
                selectedGoods.a(goodsBean);
                String goodsId = goodsBean.getId();
                InventoriedGoodsBean cached = null;
                if (differentGoods.containsKey(goodsId)) {
                    cached = differentGoods.get(goodsId);
                }
                // A goods already in differentGoods resumes from its counted quantity; any other
                // starts from its book quantity. With book 10 and counted 7 it shows 7; a goods
                // not yet differing with book 10 shows 10.
                selectedQuantity.b(cached == null ? goodsBean.getQuantity() : cached.getQuantityAfterInventory());
            }
        });
        submitEvent.observeForever(new p<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                InventoriedGoodsBean goodsBean = selectedGoods.b();
                if (goodsBean == null) {
                    Log.w(TAG, "the submitted  inventory goods is null");
                    return;
                }
                // Applies the edited count to the selected goods; a null selection is only logged.
                updateQuantity(goodsBean, selectedQuantity.b());
            }
        });
        deleteEvent.observeForever(new p<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                InventoriedGoodsBean goodsBean = selectedGoods.b();
                if (goodsBean == null) {
                    Log.w(TAG, "the submitted  inventory goods is null");
                    return;
                }
                deleteGoods(goodsBean);
            }
        });
    }

    public void scan(@NonNull InventoriedGoodsBean inventoriedGoods) {
        scannedGoodsEvent.setValue(inventoriedGoods);
    }

    /**
     * The first goods for a barcode counts 1, and each further one adds 1 to the stored count, so
     * the third scan gives 3. The new bean replaces the stored one and carries the count forward.
     */
    public void addByBarcode(@NonNull InventoriedGoodsBean bean) {
        InventoriedGoodsBean inventoriedGoodsBean = barcodeGoods.get(bean.getBarcode());
        if (inventoriedGoodsBean == null) {
            bean.setQuantityAfterInventory(1);
        } else {
            bean.setQuantityAfterInventory(inventoriedGoodsBean.getQuantityAfterInventory() + 1);
        }
        barcodeGoods.put(bean.getBarcode(), bean);
        updateQuantity(bean, bean.getQuantityAfterInventory());
    }

    /**
     * 更改商品数量，如果不一致就把商品添加到清单里,一致就移除。
     *
     * @param goods    需要变更的商品
     * @param quantity 变更后的数量
     */
    public void updateQuantity(@NonNull InventoriedGoodsBean goods, int quantity) {
        // The goods object itself is changed and cached in the repository whether or not it ends
        // up in differentGoods.
        goods.setQuantityAfterInventory(quantity);
        repository.cacheGoods(goods);
        String goodsId = goods.getId();
        // A count equal to the book quantity drops the goods from differentGoods, so only
        // differing goods are submitted.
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
     * Decrementing stops at zero, so 0 minus 1 stays 0. Incrementing has no upper bound here.
     */
    private void adjustQuantity(boolean increment, int delta) {
        int currentQuantity = selectedQuantity.b();
        if (increment) {
            currentQuantity += delta;
        } else {
            currentQuantity -= delta;
            if (currentQuantity < 0) {
                currentQuantity = 0;
            }
        }
        selectedQuantity.b(currentQuantity);
    }

    public void resetRecords() {
        repository.clearGoods();
    }

    public void loadGoodsMap() {
        clearDisposables();
        addDisposable(repository.getCachedGoods()
                .c(b_2.b())
                .u(new h<Collection<InventoriedGoodsBean>, Map<String, InventoriedGoodsBean>>() {
                    @Override
                    public Map<String, InventoriedGoodsBean> a(Collection<InventoriedGoodsBean> inventoriedGoodsBeans)
                            throws Exception {
                        Map<String, InventoriedGoodsBean> goodsMap = new HashMap<>();
                        for (InventoriedGoodsBean bean : inventoriedGoodsBeans) {
                            goodsMap.put(bean.getId(), bean);
                        }
                        return goodsMap;
                    }
                })
                .k(new g<Map<String, InventoriedGoodsBean>>() {
                    @Override
                    public void a(final Map<String, InventoriedGoodsBean> fetched) throws Exception {
                        // The fetched map replaces differentGoods entirely. A goods id repeated in
                        // the cache keeps its last entry.
                        differentGoods.transform(new android.arch.a.c.a_2<Map<String, InventoriedGoodsBean>, Map<String, InventoriedGoodsBean>>() {
                            @Override
                            public Map<String, InventoriedGoodsBean> a(Map<String, InventoriedGoodsBean> input) {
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

    public ObservableMap<String, InventoriedGoodsBean> getDifferentGoods() {
        return differentGoods;
    }

    public ObservableMap<String, InventoriedGoodsBean> getBarcodeGoods() {
        return barcodeGoods;
    }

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

    public void checkAndSubmit() {
        // With no differing goods, emptyEvent is raised and no request is made.
        if (differentGoods.isEmpty()) {
            emptyEvent.clear();
        } else {
            clearDisposables();
            addDisposable(loadExpectedCount()
                    .b(b_2.b())
                    .c(new g<c_2>() {
                        @Override
                        public void a(c_2 disposable) throws Exception {
                            submitState.showLoading();
                        }
                    })
                    .a(new r<Integer>() {
                        @Override
                        public boolean a(Integer integer) throws Exception {
                            // A null count is treated as 0. When fewer goods differ than expected,
                            // a mismatch with both numbers is posted and the upload is skipped.
                            // For example, expected 5 with 3 differing posts (5, 3) and stops.
                            int expected = integer == null ? 0 : integer;
                            boolean pass = differentGoods.size() < expected;
                            if (pass) {
                                mismatchEvent.postValue(new QuantityMismatch(integer, differentGoods.size()));
                            }
                            return !pass;
                        }
                    })
                    .b(new h<Integer, y<Object>>() {
                        @Override
                        public y<Object> a(Integer ignored) throws Exception {
                            return uploadInventory();
                        }
                    })
                    .a(new g<Object>() {
                              @Override
                              public void a(Object object) throws Exception {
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

    private s<Integer> loadExpectedCount() {
        return repository.getInventoryCount();
    }

    private s<Object> uploadInventory() {
        return repository.getInventoryListNoInfo()
                .b(new h<InventoryListNoInfoBean, y<Object>>() {
                    @Override
                    public y<Object> a(InventoryListNoInfoBean listNoInfoBean)
                            throws Exception {
                        // differentGoods is read only when the list number arrives, so the goods
                        // submitted are those present at that moment.
                        InventorySubmitBean bean = InventorySubmitBean.newInstance(differentGoods.values(),
                                listNoInfoBean);
                        return repository.submit(bean);
                    }
                });
    }

    /**
     * Unlike checkAndSubmit, this uploads without comparing against the expected count. Records
     * are reset only after a successful upload; on error they are kept.
     */
    public void submitAndReset() {
        clearDisposables();
        addDisposable(uploadInventory()
                .b(b_2.b())
                .c(new g<c_2>() {
                    @Override
                    public void a(c_2 disposable) throws Exception {
                        submitState.showLoading();
                    }
                })
                .a(new g<Object>() {
                    @Override
                    public void a(Object bean) throws Exception {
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
