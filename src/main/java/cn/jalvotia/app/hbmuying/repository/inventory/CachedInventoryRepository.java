/*
 * Serves inventory data by forwarding most calls straight to the remote repository. It keeps two
 * pieces of state itself: a cached list of inventory records guarded by a stale flag, and an
 * id-keyed map of counted goods that is mirrored into the local database. getInventoryRecords
 * answers from memory when it can; otherwise it uses the remote source, merged with the local one
 * unless markStale was called first. cacheGoods, removeGoods and clearGoods change the map and the
 * database together, and getCachedGoods rebuilds the map from each database emission.
 */
package cn.jalvotia.app.hbmuying.repository.inventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.InventoryListNoInfoBean;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySaveAsDraftBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySubmitBean;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cached盘点数据实现；存储盘点的商品.
 */
public class CachedInventoryRepository implements InventoryRepository {

    /**
     * Shared instance that getInstance creates on its first call and returns unchanged afterwards;
     * the context is only used by that first call.
     */
    private static volatile CachedInventoryRepository instance;

    private InventoryRepository remoteRepository;
    private InventoryRepository localRepository;

    /**
     * Last record list received from either source; null until one of them succeeds.
     */
    private List<InventoryRecordBean> cachedRecords;

    /**
     * Set by markStale so the next getInventoryRecords skips both memory and the local source;
     * cleared only after a remote success.
     */
    private boolean stale;
    /**
     * Counted goods keyed by id in insertion order; a later put for an existing id replaces the
     * value but keeps its original position.
     */
    private final Map<String, InventoriedGoodsBean> goodsById = new LinkedHashMap<>();

    private CachedInventoryRepository(Context appContext) {
        remoteRepository = RemoteInventoryRepository.getInstance();
        localRepository = LocalInventoryRepository.getInstance(appContext);
    }


    public static CachedInventoryRepository getInstance(Context appContext) {
        if (instance == null) {
            instance = new CachedInventoryRepository(appContext);
        }
        return instance;
    }

    @Override
    public Single<List<InventoryRecordBean>> getInventoryRecords() {

        // Example: after a successful remote load, stale is false and cachedRecords is set, so the
        // list is returned at once with no network or database work.
        if (!stale && cachedRecords != null) {
            return Single.just(cachedRecords);
        }

        // doAfterSuccess stores the list and clears stale only after the subscriber has received
        // it, and it does so for every successful subscription.
        Single<List<InventoryRecordBean>> remote = remoteRepository.getInventoryRecords().doAfterSuccess(new Consumer<List<InventoryRecordBean>>() {
            @Override
            public void accept(List<InventoryRecordBean> inventoryRecordBeen) throws Exception {
                cachedRecords = inventoryRecordBeen;
                stale = false;
            }
        });

        if (stale) {
            // 不读取本地缓存的
            return remote;
        }

        // 读取本地缓存
        Single<List<InventoryRecordBean>> local = localRepository.getInventoryRecords().doOnSuccess(new Consumer<List<InventoryRecordBean>>() {
            @Override
            public void accept(List<InventoryRecordBean> inventoryRecordBeen) throws Exception {
                cachedRecords = inventoryRecordBeen;
            }
        });

        // merge subscribes to both Singles and first keeps whichever list arrives first.
        // LocalInventoryRepository returns Single.never here, so only the remote list can arrive.
        // The empty list is only the default for a stream that ends with no item, and hide keeps
        // callers from seeing the operator chain.
        return Single.merge(local, remote).first(new ArrayList<InventoryRecordBean>()).hide();
    }

    @Override
    public void markStale() {
        this.stale = true;
    }

    @Override
    public Single<List<InventoriedGoodsBean>> getInventoriedGoods(@Nullable String goodsName, @Nullable String cateId) {
        return remoteRepository.getInventoriedGoods(goodsName, cateId);
    }

    @Override
    public Single<Object> saveAsDraft(@NonNull InventorySaveAsDraftBean param) {
        return remoteRepository.saveAsDraft(param);
    }

    @Override
    public Single<Object> deleteInventory(@NonNull String id) {
        return remoteRepository.deleteInventory(id);
    }

    @Override
    public void cacheGoods(@NonNull InventoriedGoodsBean goods) {
        String id = goods.getId();
        // Example: quantity 10 and quantityAfterInventory 10 means the count did not change, so
        // the id is dropped from the map, while 10 against 8 stores the goods. In both cases the
        // goods are still passed on to the local repository.
        if (goods.getQuantity() == goods.getQuantityAfterInventory()) {
            // 盘点时现存量没有变化, 移除当前的盘点商品
            goodsById.remove(id);
        } else {
            goodsById.put(goods.getId(), goods);
        }
        localRepository.cacheGoods(goods);
    }

    @Override
    public void removeGoods(@NonNull InventoriedGoodsBean g) {
        goodsById.remove(g.getId());
        localRepository.removeGoods(g);
    }

    @Override
    public void clearGoods() {
        goodsById.clear();
        localRepository.clearGoods();
    }

    @Override
    public Flowable<Collection<InventoriedGoodsBean>> getCachedGoods() {
        // Each database emission replaces the whole map, so the map mirrors the table and loses
        // any entry that exists only in memory.
        return localRepository.getCachedGoods()
                .doOnNext(new Consumer<Collection<InventoriedGoodsBean>>() {
                    @Override
                    public void accept(Collection<InventoriedGoodsBean> inventoriedGoodsBeen) throws Exception {
                        goodsById.clear();
                        if (!inventoriedGoodsBeen.isEmpty()) {
                            for (InventoriedGoodsBean g : inventoriedGoodsBeen) {
                                goodsById.put(g.getId(), g);
                            }
                        }
                        Logger.d((Object) ("盘点过的商品数量:" + goodsById.size()));
                    }
                })
                .flatMap(new Function<Collection<InventoriedGoodsBean>, org.reactivestreams.Publisher<Collection<InventoriedGoodsBean>>>() {
                    @Override
                    public org.reactivestreams.Publisher<Collection<InventoriedGoodsBean>> apply(Collection<InventoriedGoodsBean> collection) throws Exception {
                        Logger.d((Object) ("此时盘点过的商品数量:" + goodsById.size()));
                        // The input collection is ignored and the map's values view is emitted;
                        // being a view, it reflects later changes to goodsById rather than a
                        // snapshot.
                        return Flowable.just(goodsById.values());
                    }
                });
    }


    @Override
    public Single<List<GoodsInInventoryListBean>> getGoodsInInventoryList(@NonNull String id) {
        return remoteRepository.getGoodsInInventoryList(id);
    }

    @Override
    public Single<Object> submit(@NonNull InventorySubmitBean param) {
        return remoteRepository.submit(param);
    }

    @Override
    public Single<Integer> getInventoryCount() {
        return remoteRepository.getInventoryCount();
    }

    @Override
    public Single<InventoryListNoInfoBean> getInventoryListNoInfo() {
        return remoteRepository.getInventoryListNoInfo();
    }
}
