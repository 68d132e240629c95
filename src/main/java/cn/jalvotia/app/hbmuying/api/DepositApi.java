package cn.jalvotia.app.hbmuying.api;

import io.reactivex.Single;

import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/***
 * 存取货
 */
public interface DepositApi {

    /**
     * 查看用户存取货记录
     * @param uid 用户id
     * @param goodsId 商品id
     * @return
     */
    @POST("?app=client_detail&act=appDeposit_log")
    @FormUrlEncoded
    Single<ResponseBean<List<DepositTakeRecordBean>>> fetchDepositRecords(@Field("uid") String uid, @Field("goods_id") String goodsId);

    /**
     * 删除存取货
     * @param uid 用户id
     * @param goodsId 商品id
     * @return
     */
    @POST("?app=client_detail&act=appDeposit_del")
    @FormUrlEncoded
    Single<ResponseBean<Object>> deleteDeposit(@Field("uid") String uid, @Field("goods_id") String goodsId);
}
