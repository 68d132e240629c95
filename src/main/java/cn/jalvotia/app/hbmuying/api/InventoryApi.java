package cn.jalvotia.app.hbmuying.api;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.GoodsInInventoryListBean;
import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.InventoryListNoInfoBean;
import cn.jalvotia.app.hbmuying.bean.InventoryRecordBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySaveAsDraftBean;
import cn.jalvotia.app.hbmuying.bean.request.InventorySubmitBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 库存盘点
 */

public interface InventoryApi {

    /**
     * 获取库存盘点
     *
     * @return
     */
    @GET("?app=goods&act=pc_inventory_list")
    Single<ResponseBean<List<InventoryRecordBean>>> fetchInventoryRecords();

    /**
     * 获取盘点所需批次号
     *
     * @param type 类型
     * @return
     */
    @POST("?app=goods&act=batchcodes")
    @FormUrlEncoded
    Single<ResponseBean<InventoryListNoInfoBean>> fetchBatchCodes(@Field("type") int type);

    /**
     * 保存盘点草稿
     *
     * @return
     */
    @POST("?app=goods&act=tmpbatchcheck")
    Single<ResponseBean<Object>> saveInventoryDraft(@Body @NonNull InventorySaveAsDraftBean bean);

    /**
     * 提交盘点
     *
     * @return
     */
    @POST("?app=goods&act=goodscheck")
    Single<ResponseBean<Object>> submitInventory(@NonNull @Body InventorySubmitBean bean);

    /**
     * 丢弃草稿
     *
     * @param recordId 草稿id
     * @return
     */
    @POST("?app=goods&act=pc_drop_tmpstorage")
    @FormUrlEncoded
    Single<ResponseBean<Object>> dropDraft(@Field("id") String recordId);

    /**
     * 所有已盘点商品列表
     *
     * @param key    关键字
     * @param cateId 分类id
     * @return
     */
    @POST("?app=goods&act=pc_GoodsList")
    @FormUrlEncoded
    Single<ResponseBean<List<InventoriedGoodsBean>>> fetchInventoriedGoods(@Field("SelectKey") @Nullable String key, @Field("cateId") @Nullable String cateId);

    /**
     * 获取代采商品数量
     *
     * @return
     */
    @GET("?app=goods&act=pc_goods_count")
    Single<ResponseBean<Integer>> fetchGoodsCount();

    /**
     * 获取代采商品数量
     *
     * @return
     */
    @GET("?app=goods&act=pc_goods_count")
    Single<ResponseBean<Integer>> fetchGoodsCountSummary();

    /**
     * 某条盘点的商品详单
     *
     * @param id
     * @return
     */
    @POST("?app=goods&act=pc_goodscheck_detail")
    @FormUrlEncoded
    Single<ResponseBean<List<GoodsInInventoryListBean>>> fetchInventoryCheckDetail(@Field("id") String id);

}
