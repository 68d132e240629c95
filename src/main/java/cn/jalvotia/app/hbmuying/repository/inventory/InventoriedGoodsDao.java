package cn.jalvotia.app.hbmuying.repository.inventory;

import android.arch.persistence.room.n;
import android.arch.persistence.room.s;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

import java.util.List;

/**
 * 已盘点的商品的数据库操作
 */
@android.arch.persistence.room.b_2
public interface InventoriedGoodsDao {

    /**
     * Conflict mode 1 matches the INSERT OR REPLACE in the implementation, so a row that conflicts
     * with an existing one replaces it.
     */
    @n(a = 1)
    void insert(InventoriedGoodsBean goods);

    @s(a = "DELETE FROM tab_inventoried_goods WHERE s_id=:inventoriedGoodsId")
    void deleteById(String inventoriedGoodsId);

    @s(a = "DELETE FROM tab_inventoried_goods")
    void deleteAll();

    @s(a = "SELECT * FROM tab_inventoried_goods")
    l_2<List<InventoriedGoodsBean>> queryAll();
}
