/*
 * Keeps counted goods in the local database through InventoriedGoodsDao. Writes run
 * fire-and-forget on the RxJava io scheduler, so a caller returns before the row changes. Reads
 * come from the DAO's Flowable, which emits again after each write to the table. The record and
 * goods queries return Single.never, which never emits or finishes.
 */
package cn.jalvotia.app.hbmuying.repository.inventory;

import android.content.Context;
import android.support.annotation.NonNull;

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
import cn.jalvotia.app.hbmuying.repository.UserDatabase;

import java.util.Collection;
import java.util.List;

/**
 * 本地盘点商品数据
 */
public class LocalInventoryRepository implements InventoryRepository {
    /**
     * Created on the first getInstance call; later calls return the same object and ignore their
     * context.
     */
    private static volatile LocalInventoryRepository instance;
    private InventoriedGoodsDao dao;

    private LocalInventoryRepository(Context appContext) {
        dao = UserDatabase.getInstance(appContext).dataDao();
    }

    public static LocalInventoryRepository getInstance(Context appContext) {
        if (instance == null) {
            instance = new LocalInventoryRepository(appContext);
        }
        return instance;
    }

    @Override
    public Single<Object> saveAsDraft(@NonNull InventorySaveAsDraftBean param) {
        return null;
    }

    @Override
    public Single<Object> submit(@NonNull InventorySubmitBean param) {
        return null;
    }

    @Override
    public Single<Object> deleteInventory(@NonNull String id) {
        return null;
    }

    @Override
    public Single<List<InventoryRecordBean>> getInventoryRecords() {
        // Never emits, so in CachedInventoryRepository's merge the remote list is the only one
        // that can arrive, and memory is filled from the remote side.
        return Single.never();
    }

    @Override
    public Single<List<InventoriedGoodsBean>> getInventoriedGoods(String isSpecInfo, String goodsName) {
        return Single.never();
    }

    @Override
    public void cacheGoods(@NonNull final InventoriedGoodsBean goods) {
        // The "" value only starts the chain. subscribeOn moves the map, and the insert inside it,
        // onto an io thread, and subscribe starts the work without waiting, so cacheGoods returns
        // before the row is written.
        Single.just("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String param) throws Exception {
                        dao.insert(goods);
                        return param;
                    }
                })
                .subscribe();
    }

    @Override
    public void removeGoods(@NonNull final InventoriedGoodsBean goods) {
        // Same io-thread pattern as cacheGoods, deleting by the goods id; a goods with a null id
        // deletes nothing, because deleteById binds NULL.
        Single.just("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<String, Object>() {
                    @Override
                    public Object apply(String param) throws Exception {
                        dao.deleteById(goods.getId());
                        return param;
                    }
                })
                .subscribe();
    }

    @Override
    public void clearGoods() {
        // This uses a Flowable chain with a consumer instead of a mapper, but the "" value is
        // likewise never read. deleteAll removes every row in the table.
        Flowable.just("")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String param) throws Exception {
                        dao.deleteAll();
                    }
                });
    }

    @Override
    public Flowable<Collection<InventoriedGoodsBean>> getCachedGoods() {
        // Each list of table rows passes through unchanged, only widened from List to Collection
        // to fit the repository interface.
        return dao.queryAll()
                .map(new Function<List<InventoriedGoodsBean>, Collection<InventoriedGoodsBean>>() {
                    @Override
                    public Collection<InventoriedGoodsBean> apply(List<InventoriedGoodsBean> inventoriedGoodsBeen) throws Exception {
                        return inventoriedGoodsBeen;
                    }
                });
    }

    @Override
    public Single<List<GoodsInInventoryListBean>> getGoodsInInventoryList(@NonNull String id) {
        return null;
    }

    @Override
    public void markStale() {

    }

    @Override
    public Single<Integer> getInventoryCount() {
        return null;
    }

    @Override
    public Single<InventoryListNoInfoBean> getInventoryListNoInfo() {
        return null;
    }
}
