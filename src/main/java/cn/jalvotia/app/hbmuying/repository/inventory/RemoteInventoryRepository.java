/*
 * Sends inventory operations to the server through an InventoryApi service created by
 * ServiceFactory. Each call's Single goes through RxUtils.transformSingle before it is returned.
 * The goods-cache methods and markStale have empty bodies; CachedInventoryRepository holds that
 * state itself and forwards goods to LocalInventoryRepository.
 */
package cn.jalvotia.app.hbmuying.repository.inventory;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.api.InventoryApi;
import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.InventoryListNoInfoBean;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySaveAsDraftBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySubmitBean;
import cn.jalvotia.app.hbmuying.utils.rx.RxUtils;
import cn.jalvotia.app.hbmuying.utils.net.service.ServiceFactory;

import java.util.Collection;
import java.util.List;

/**
 * 远程盘点数据接口实现.
 */
public class RemoteInventoryRepository implements InventoryRepository {
    /**
     * Created on the first getInstance call and reused afterwards, so one InventoryApi service
     * serves every caller.
     */
    private static volatile RemoteInventoryRepository instance;
    private InventoryApi service;

    private RemoteInventoryRepository() {
        service = ServiceFactory.create(InventoryApi.class);
    }

    public static RemoteInventoryRepository getInstance() {
        if (instance == null) {
            instance = new RemoteInventoryRepository();
        }
        return instance;
    }

    @Override
    public Single<Object> saveAsDraft(@NonNull InventorySaveAsDraftBean param) {
        return RxUtils.transformSingle(service.saveInventoryDraft(param));
    }

    @Override
    public Single<Object> submit(@NonNull InventorySubmitBean param) {
        return RxUtils.transformSingle(service.submitInventory(param));
    }

    @Override
    public Single<Object> deleteInventory(@NonNull String id) {
        return RxUtils.transformSingle(service.dropDraft(id));
    }

    @Override
    public Single<List<InventoryRecordBean>> getInventoryRecords() {
        return RxUtils.transformSingle(service.fetchInventoryRecords());
    }

    @Override
    public Single<List<InventoriedGoodsBean>> getInventoriedGoods(String isSpecInfo, String goodsName) {
        // Both arguments go to fetchInventoriedGoods in the same order; CachedInventoryRepository
        // passes its goodsName and cateId into these two positions.
        return RxUtils.transformSingle(service.fetchInventoriedGoods(isSpecInfo, goodsName));
    }

    @Override
    public void cacheGoods(@NonNull InventoriedGoodsBean goods) {
        // do nothing
    }

    @Override
    public void removeGoods(@NonNull InventoriedGoodsBean goods) {
        // do nothing
    }

    @Override
    public void clearGoods() {
        // do nothing
    }

    @Override
    public Flowable<Collection<InventoriedGoodsBean>> getCachedGoods() {
        return null;
    }

    @Override
    public Single<List<GoodsInInventoryListBean>> getGoodsInInventoryList(@NonNull String id) {
        // The id selects which inventory's goods the detail endpoint returns, and the result is
        // wrapped like every other remote call.
        return RxUtils.transformSingle(service.fetchInventoryCheckDetail(id));
    }

    @Override
    public void markStale() {
        // do nothing
    }

    @Override
    public Single<Integer> getInventoryCount() {
        return RxUtils.transformSingle(service.fetchGoodsCountSummary());
    }

    @Override
    public Single<InventoryListNoInfoBean> getInventoryListNoInfo() {
        return RxUtils.transformSingle(service.fetchBatchCodes(3));
    }
}
