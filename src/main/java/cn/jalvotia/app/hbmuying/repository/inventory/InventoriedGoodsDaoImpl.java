/*
 * Implements InventoriedGoodsDao on a RoomDatabase, using three reusable statements built in the
 * constructor and one query created per queryAll call. Each write opens a transaction and ends it
 * in a finally block, so a write that throws is rolled back. queryAll gives Room a callable that
 * reads every row into beans, plus the table name to watch. The returned Flowable therefore runs
 * the query again whenever that table changes.
 */
package cn.jalvotia.app.hbmuying.repository.inventory;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class InventoriedGoodsDaoImpl implements InventoriedGoodsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInventoriedGoodsBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InventoriedGoodsDaoImpl(RoomDatabase database) {
    this.__db = database;
    // Binds a bean in the INSERT's column order: 1 barcode, 2 id, 3 specification id, 4 name, 5
    // quantity, 6 unit price, 7 unit, 8 quantity after inventory. Missing string fields are bound
    // as SQL NULL; the numeric fields are always bound.
    this.__insertionAdapterOfInventoriedGoodsBean = new EntityInsertionAdapter<InventoriedGoodsBean>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row's unique key overwrite that row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `tab_inventoried_goods`(`s_barcode`,`s_id`,`s_specification_id`,`s_name`,`i_quantity`,`s_unit_price`,`s_unit`,`i_quantity_after_inventory`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoriedGoodsBean value) {
        if (value.getBarcode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBarcode());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getSpecificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpecificationId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Quantities are bound as integers and the price as a double, while queryAll reads
        // s_unit_price back with getFloat.
        stmt.bindLong(5, value.getQuantity());
        stmt.bindDouble(6, value.getUnitPrice());
        if (value.getUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUnit());
        }
        stmt.bindLong(8, value.getQuantityAfterInventory());
      }
    };
    // Both delete statements are SharedSQLiteStatement objects, so acquire can hand back the same
    // compiled statement on repeated calls instead of compiling it again.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tab_inventoried_goods WHERE s_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tab_inventoried_goods";
        return _query;
      }
    };
  }

  @Override
  public void insert(InventoriedGoodsBean goods) {
    __db.beginTransaction();
    // setTransactionSuccessful() is reached only when the adapter call returns normally;
    // endTransaction() in finally runs on every path, including a throw.
    try {
      __insertionAdapterOfInventoriedGoodsBean.insert(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(String inventoriedGoodsId) {
    // The statement is taken once per call and handed back through release(_stmt) in finally, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      // A null id is bound as NULL, and s_id=NULL is never true in SQL, so no row is deleted.
      if (inventoriedGoodsId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, inventoriedGoodsId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release pattern as deleteById, with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<InventoriedGoodsBean>> queryAll() {
    final String _sql = "SELECT * FROM tab_inventoried_goods";
    // Zero bind arguments, matching SQL that has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"tab_inventoried_goods"}, new Callable<List<InventoriedGoodsBean>>() {
      @Override
      public List<InventoriedGoodsBean> call() throws Exception {
        // Each run reads the whole table; column indices are looked up by name on every run, and
        // getColumnIndexOrThrow fails if a column is absent.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("s_barcode");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("s_id");
          final int _cursorIndexOfSpecificationId = _cursor.getColumnIndexOrThrow("s_specification_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("s_name");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("i_quantity");
          final int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("s_unit_price");
          final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("s_unit");
          final int _cursorIndexOfQuantityAfterInventory = _cursor.getColumnIndexOrThrow("i_quantity_after_inventory");
          // The list is sized to the row count up front; an empty table gives an empty list, not
          // null.
          final List<InventoriedGoodsBean> _result = new ArrayList<InventoriedGoodsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InventoriedGoodsBean _item;
            _item = new InventoriedGoodsBean();
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            _item.setBarcode(_tmpBarcode);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpSpecificationId;
            _tmpSpecificationId = _cursor.getString(_cursorIndexOfSpecificationId);
            _item.setSpecificationId(_tmpSpecificationId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final float _tmpUnitPrice;
            _tmpUnitPrice = _cursor.getFloat(_cursorIndexOfUnitPrice);
            _item.setUnitPrice(_tmpUnitPrice);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            _item.setUnit(_tmpUnit);
            final int _tmpQuantityAfterInventory;
            _tmpQuantityAfterInventory = _cursor.getInt(_cursorIndexOfQuantityAfterInventory);
            _item.setQuantityAfterInventory(_tmpQuantityAfterInventory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when building a row's bean throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
