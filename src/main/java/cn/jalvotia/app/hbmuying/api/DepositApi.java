package cn.jalvotia.app.hbmuying.api;

import b.a.s;

import cn.jalvotia.app.hbmuying.bean.DepositTakeRecordBean;
import cn.jalvotia.app.hbmuying.bean.ResponseBean;

import java.util.List;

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
    @d.c.o(a = "?app=client_detail&act=appDeposit_log")
    @d.c.e
    s<ResponseBean<List<DepositTakeRecordBean>>> fetchDepositRecords(@d.c.c_2(a = "uid") String uid, @d.c.c_2(a = "goods_id") String goodsId);

    /**
     * 删除存取货
     * @param uid 用户id
     * @param goodsId 商品id
     * @return
     */
    @d.c.o(a = "?app=client_detail&act=appDeposit_del")
    @d.c.e
    s<ResponseBean<Object>> deleteDeposit(@d.c.c_2(a = "uid") String uid, @d.c.c_2(a = "goods_id") String goodsId);
}
