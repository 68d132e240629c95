/*
 * Room data-access interface for tab_inventoried_goods: an insert that replaces on conflict,
 * deletes of one row by s_id or of all rows, and a stream of every row.
 */
package cn.jalvotia.app.hbmuying.repository.inventory;

import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

import java.util.List;

/**
 * 已盘点的商品的数据库操作
 */
@android.arch.persistence.room.Dao
public interface InventoriedGoodsDao {

    @Insert(onConflict = 1)
    void insert(InventoriedGoodsBean goods);

    @Query("DELETE FROM tab_inventoried_goods WHERE s_id=:inventoriedGoodsId")
    void deleteById(String inventoriedGoodsId);

    @Query("DELETE FROM tab_inventoried_goods")
    void deleteAll();

    @Query("SELECT * FROM tab_inventoried_goods")
    Flowable<List<InventoriedGoodsBean>> queryAll();
}
