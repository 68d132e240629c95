package cn.jalvotia.app.hbmuying.repository.inventory;

import android.arch.persistence.a.h;
import android.arch.persistence.room.ab;
import android.arch.persistence.room.ac;
import android.arch.persistence.room.j;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class InventoriedGoodsDaoImpl implements InventoriedGoodsDao {
  private final w __db;

  private final j __insertionAdapterOfInventoriedGoodsBean;

  private final ac __preparedStmtOfDeleteById;

  private final ac __preparedStmtOfDeleteAll;

  public InventoriedGoodsDaoImpl(w database) {
    this.__db = database;
    this.__insertionAdapterOfInventoriedGoodsBean = new j<InventoriedGoodsBean>(database) {
      @Override
      public String a() {
        // Column order here fixes the bind indexes used below: 1 barcode, 2 id, 3 specification
        // id, 4 name, 5 quantity, 6 unit price, 7 unit, 8 quantity after inventory. Adding or
        // moving a column means changing both.
        return "INSERT OR REPLACE INTO `tab_inventoried_goods`(`s_barcode`,`s_id`,`s_specification_id`,`s_name`,`i_quantity`,`s_unit_price`,`s_unit`,`i_quantity_after_inventory`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(h stmt, InventoriedGoodsBean value) {
        // Nullable text fields take the index-only call when null; otherwise they are bound with
        // their value.
        if (value.getBarcode() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getBarcode());
        }
        if (value.getId() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getId());
        }
        if (value.getSpecificationId() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getSpecificationId());
        }
        if (value.getName() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getName());
        }
        // Quantity, unit price and quantity after inventory have no null branch and are always
        // bound with their value.
        stmt.a(5, value.getQuantity());
        stmt.a(6, value.getUnitPrice());
        if (value.getUnit() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getUnit());
        }
        stmt.a(8, value.getQuantityAfterInventory());
      }
    };
    this.__preparedStmtOfDeleteById = new ac(database) {
      @Override
      public String a() {
        final String _query = "DELETE FROM tab_inventoried_goods WHERE s_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new ac(database) {
      @Override
      public String a() {
        final String _query = "DELETE FROM tab_inventoried_goods";
        return _query;
      }
    };
  }

  @Override
  public void insert(InventoriedGoodsBean goods) {
    __db.h();
    // j() is reached only when the adapter call returns normally; i() in finally runs on every
    // path, including a throw.
    try {
      __insertionAdapterOfInventoriedGoodsBean.a(goods);
      __db.j();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteById(String inventoriedGoodsId) {
    // The statement is taken once per call and handed back through a(_stmt) in finally, so it is
    // returned even when the delete throws.
    final h _stmt = __preparedStmtOfDeleteById.c();
    __db.h();
    try {
      // A null id takes the index-only call, the same branch used for null fields on insert.
      if (inventoriedGoodsId == null) {
        _stmt.a(1);
      } else {
        _stmt.a(1, inventoriedGoodsId);
      }
      _stmt.b();
      __db.j();
    } finally {
      __db.i();
      __preparedStmtOfDeleteById.a(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final h _stmt = __preparedStmtOfDeleteAll.c();
    __db.h();
    try {
      _stmt.b();
      __db.j();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }

  @Override
  public l_2<List<InventoriedGoodsBean>> queryAll() {
    final String _sql = "SELECT * FROM tab_inventoried_goods";
    final z _statement = z.a(_sql, 0);
    // This array names the table the query reads. A rename of tab_inventoried_goods must change
    // both the SQL and this array.
    return ab.a(__db, new String[]{"tab_inventoried_goods"}, new Callable<List<InventoriedGoodsBean>>() {
      @Override
      public List<InventoriedGoodsBean> call() throws Exception {
        final Cursor _cursor = __db.a(_statement);
        try {
          // Column indexes are looked up once, before the loop. A missing column throws here
          // rather than on the first row.
          final int _cursorIndexOfBarcode = _cursor.getColumnIndexOrThrow("s_barcode");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("s_id");
          final int _cursorIndexOfSpecificationId = _cursor.getColumnIndexOrThrow("s_specification_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("s_name");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("i_quantity");
          final int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("s_unit_price");
          final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("s_unit");
          final int _cursorIndexOfQuantityAfterInventory = _cursor.getColumnIndexOrThrow("i_quantity_after_inventory");
          // The list is sized from the row count so it does not grow while filling. Zero rows
          // gives an empty list, not null.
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
          // The cursor is closed on every path, including a throw from getColumnIndexOrThrow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.d();
      }
    });
  }
}
