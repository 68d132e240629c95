package cn.jalvotia.app.hbmuying.repository.inventory;

import android.content.Context;
import android.support.annotation.NonNull;

import b.a.f.g;
import b.a.f.h;
import b.a.l_2;
import b.a.s;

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
    public s<Object> saveAsDraft(@NonNull InventorySaveAsDraftBean param) {
        return null;
    }

    @Override
    public s<Object> submit(@NonNull InventorySubmitBean param) {
        return null;
    }

    @Override
    public s<Object> deleteInventory(@NonNull String id) {
        return null;
    }

    @Override
    public s<List<InventoryRecordBean>> getInventoryRecords() {
        return s.a();
    }

    @Override
    public s<List<InventoriedGoodsBean>> getInventoriedGoods(String isSpecInfo, String goodsName) {
        return s.a();
    }

    @Override
    public void cacheGoods(@NonNull final InventoriedGoodsBean goods) {
        // The "" value is only a trigger: nothing reads it, and the mapper returns it unchanged.
        // The method returns nothing, so the caller cannot learn whether the insert succeeded.
        s.a("")
                .b(b.a.m.b_2.b())
                .j(new h<String, Object>() {
                    @Override
                    public Object a(String param) throws Exception {
                        dao.insert(goods);
                        return param;
                    }
                })
                .q();
    }

    @Override
    public void removeGoods(@NonNull final InventoriedGoodsBean goods) {
        s.a("")
                .b(b.a.m.b_2.b())
                .j(new h<String, Object>() {
                    @Override
                    public Object a(String param) throws Exception {
                        // Only the id is used. Rows are matched on s_id, and the other fields of
                        // goods are ignored.
                        dao.deleteById(goods.getId());
                        return param;
                    }
                })
                .q();
    }

    @Override
    public void clearGoods() {
        // This uses an l_2 chain with a consumer instead of a mapper, but the "" value is likewise
        // never read. deleteAll removes every row in the table.
        l_2.b("")
                .c(b.a.m.b_2.b())
                .k(new g<String>() {
                    @Override
                    public void a(String param) throws Exception {
                        dao.deleteAll();
                    }
                });
    }

    @Override
    public l_2<Collection<InventoriedGoodsBean>> getCachedGoods() {
        return dao.queryAll()
                .u(new h<List<InventoriedGoodsBean>, Collection<InventoriedGoodsBean>>() {
                    @Override
                    public Collection<InventoriedGoodsBean> a(List<InventoriedGoodsBean> inventoriedGoodsBeen) throws Exception {
                        return inventoriedGoodsBeen;
                    }
                });
    }

    @Override
    public s<List<GoodsInInventoryListBean>> getGoodsInInventoryList(@NonNull String id) {
        return null;
    }

    @Override
    public void markStale() {

    }

    @Override
    public s<Integer> getInventoryCount() {
        return null;
    }

    @Override
    public s<InventoryListNoInfoBean> getInventoryListNoInfo() {
        return null;
    }
}
