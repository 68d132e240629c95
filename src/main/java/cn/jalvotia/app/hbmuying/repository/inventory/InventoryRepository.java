package cn.jalvotia.app.hbmuying.repository.inventory;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Flowable;
import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.InventoryListNoInfoBean;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySaveAsDraftBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySubmitBean;

import java.util.Collection;
import java.util.List;

/**
 * 门店盘点相关的数据接口.
 */
public interface InventoryRepository {

    /**
     * 保存草稿
     */
    Single<Object> saveAsDraft(@NonNull InventorySaveAsDraftBean param);

    /**
     * 提交盘点的结果
     */
    Single<Object> submit(@NonNull InventorySubmitBean param);

    /**
     * 从服务器上删除盘点结果
     */
    Single<Object> deleteInventory(@NonNull String id);

    /**
     * 获取盘点记录
     */
    Single<List<InventoryRecordBean>> getInventoryRecords();

    /**
     * 获取已盘点的商品列表
     */
    Single<List<InventoriedGoodsBean>> getInventoriedGoods(@Nullable String isSpecInfo, @Nullable String goodsName);

    /**
     * 将盘点过的商品添加到缓存列表中.
     */
    void cacheGoods(@NonNull InventoriedGoodsBean goods);

    /**
     * 将指定商品从缓存列表中移除
     */
    void removeGoods(@NonNull InventoriedGoodsBean goods);

    /**
     * 把缓存盘点的商品清空.
     */
    void clearGoods();

    /**
     * 获取缓存的商品.
     */
    Flowable<Collection<InventoriedGoodsBean>> getCachedGoods();

    /**
     * 获取盘点的详情
     */
    Single<List<GoodsInInventoryListBean>> getGoodsInInventoryList(@NonNull String id);

    /**
     * 获取盘点的商品数
     */
    Single<Integer> getInventoryCount();

    /**
     * 获取盘点单号信息
     */
    Single<InventoryListNoInfoBean> getInventoryListNoInfo();

    /**
     * 标记旧数据不再有效，下次查询则触发网络查询.
     */
    void markStale();
}
