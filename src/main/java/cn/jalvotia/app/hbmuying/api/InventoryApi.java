package cn.jalvotia.app.hbmuying.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.InventoryListNoInfoBean;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySaveAsDraftBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySubmitBean;

import java.util.List;

/**
 * 库存盘点
 */

public interface InventoryApi {

    /**
     * 获取库存盘点
     *
     * @return
     */
    @d.c.f(a = "?app=goods&act=pc_inventory_list")
    s<ResponseBean<List<InventoryRecordBean>>> fetchInventoryRecords();

    /**
     * 获取盘点所需批次号
     *
     * @param type 类型
     * @return
     */
    @d.c.o(a = "?app=goods&act=batchcodes")
    @d.c.e
    s<ResponseBean<InventoryListNoInfoBean>> fetchBatchCodes(@d.c.c_2(a = "type") int type);

    /**
     * 保存盘点草稿
     *
     * @return
     */
    @d.c.o(a = "?app=goods&act=tmpbatchcheck")
    s<ResponseBean<Object>> saveInventoryDraft(@d.c.a_2 @NonNull InventorySaveAsDraftBean bean);

    /**
     * 提交盘点
     *
     * @return
     */
    @d.c.o(a = "?app=goods&act=goodscheck")
    @d.c.e
    s<ResponseBean<Object>> submitInventory(@NonNull @d.c.a_2 InventorySubmitBean bean);

    /**
     * 丢弃草稿
     *
     * @param recordId 草稿id
     * @return
     */
    @d.c.o(a = "?app=goods&act=pc_drop_tmpstorage")
    @d.c.e
    s<ResponseBean<Object>> dropDraft(String recordId);

    /**
     * 所有已盘点商品列表
     *
     * @param key    关键字
     * @param cateId 分类id
     * @return
     */
    @d.c.o(a = "?app=goods&act=pc_GoodsList")
    @d.c.e
    s<ResponseBean<List<InventoriedGoodsBean>>> fetchInventoriedGoods(@d.c.c_2(a = "SelectKey") @Nullable String key, @d.c.c_2(a = "cateId") @Nullable String cateId);

    /**
     * 获取代采商品数量
     *
     * @return
     */
    @d.c.f(a = "?app=goods&act=pc_goods_count")
    s<ResponseBean<Integer>> fetchGoodsCount();

    /**
     * 获取代采商品数量
     *
     * @return
     */
    @d.c.f(a = "?app=goods&act=pc_goods_count")
    s<ResponseBean<Integer>> fetchGoodsCountSummary();

    /**
     * 某条盘点的商品详单
     *
     * @param id
     * @return
     */
    @d.c.o(a = "?app=goods&act=pc_goodscheck_detail")
    @d.c.e
    s<ResponseBean<List<GoodsInInventoryListBean>>> fetchInventoryCheckDetail(@d.c.c_2(a = "id") String id);

}
