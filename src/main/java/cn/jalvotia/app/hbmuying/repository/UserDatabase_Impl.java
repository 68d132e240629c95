/*
 * Implements UserDatabase for Room's builder, with the tables tab_json and tab_inventoried_goods,
 * in a file named by the configuration that UserDatabase builds from the username.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates both tables
 * and forwards create and open events to registered callbacks. The invalidation tracker watches
 * both tables, clearAllTables empties them in one transaction, and dataDao lazily builds one
 * InventoriedGoodsDaoImpl per database object.
 */
package cn.jalvotia.app.hbmuying.repository;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import cn.jalvotia.app.hbmuying.repository.inventory.InventoriedGoodsDao;
import cn.jalvotia.app.hbmuying.repository.inventory.InventoriedGoodsDaoImpl;

public class UserDatabase_Impl extends UserDatabase {
  /**
   * Volatile, so the unlocked read in dataDao sees a fully built DAO.
   */
  private volatile InventoriedGoodsDao daoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must equal the version in UserDatabase's @Database annotation, because
    // RoomOpenHelper compares it with the file's version to choose between creating tables and
    // migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // i_no is a NOT NULL primary key, so each number has at most one row, and JsonDao's
        // replacing insert overwrites it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_json` (`i_no` INTEGER NOT NULL, `s_json` TEXT, PRIMARY KEY(`i_no`))");
        // s_id is the text primary key, so every goods row needs one. Both quantities and the unit
        // price are NOT NULL, while barcode, specification id, name and unit may be null.
        // s_unit_price is stored as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_inventoried_goods` (`s_barcode` TEXT, `s_id` TEXT NOT NULL, `s_specification_id` TEXT, `s_name` TEXT, `i_quantity` INTEGER NOT NULL, `s_unit_price` REAL NOT NULL, `s_unit` TEXT, `i_quantity_after_inventory` INTEGER NOT NULL, PRIMARY KEY(`s_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here equals the first string passed to RoomOpenHelper below, which Room
        // checks on open to detect a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"758188b16fd0b960f0beafe4fd9aa545\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tab_json`");
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `tab_inventoried_goods`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (UserDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open database and starts the invalidation tracker before user callbacks run,
        // so tracked queries already work when any callback sees the database.
        UserDatabase_Impl.this.mDatabase = _db;
        UserDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (UserDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            UserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTabJson = new HashMap<String, TableInfo.Column>(2);
        _columnsTabJson.put("i_no", new TableInfo.Column("i_no", "INTEGER", true, 1));
        _columnsTabJson.put("s_json", new TableInfo.Column("s_json", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabJson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabJson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabJson = new TableInfo("tab_json", _columnsTabJson, _foreignKeysTabJson, _indicesTabJson);
        final TableInfo _existingTabJson = TableInfo.read(_db, "tab_json");
        // A difference in any column, or a missing table, throws and stops the open instead of
        // reading a table with another shape.
        if (! _infoTabJson.equals(_existingTabJson)) {
          throw new IllegalStateException("Migration didn't properly handle tab_json(cn.jalvotia.app.hbmuying.bean.JsonEntity).\n"
                  + " Expected:\n" + _infoTabJson + "\n"
                  + " Found:\n" + _existingTabJson);
        }
        // Each Column holds name, type, not-null flag and primary key position. Here s_id has
        // position 1 and the other seven have 0, matching the single-column key in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTabInventoriedGoods = new HashMap<String, TableInfo.Column>(8);
        _columnsTabInventoriedGoods.put("s_barcode", new TableInfo.Column("s_barcode", "TEXT", false, 0));
        _columnsTabInventoriedGoods.put("s_id", new TableInfo.Column("s_id", "TEXT", true, 1));
        _columnsTabInventoriedGoods.put("s_specification_id", new TableInfo.Column("s_specification_id", "TEXT", false, 0));
        _columnsTabInventoriedGoods.put("s_name", new TableInfo.Column("s_name", "TEXT", false, 0));
        _columnsTabInventoriedGoods.put("i_quantity", new TableInfo.Column("i_quantity", "INTEGER", true, 0));
        _columnsTabInventoriedGoods.put("s_unit_price", new TableInfo.Column("s_unit_price", "REAL", true, 0));
        _columnsTabInventoriedGoods.put("s_unit", new TableInfo.Column("s_unit", "TEXT", false, 0));
        _columnsTabInventoriedGoods.put("i_quantity_after_inventory", new TableInfo.Column("i_quantity_after_inventory", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabInventoriedGoods = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabInventoriedGoods = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabInventoriedGoods = new TableInfo("tab_inventoried_goods", _columnsTabInventoriedGoods, _foreignKeysTabInventoriedGoods, _indicesTabInventoriedGoods);
        final TableInfo _existingTabInventoriedGoods = TableInfo.read(_db, "tab_inventoried_goods");
        // This expected shape must agree with the CREATE statement in createAllTables, or a
        // migrated database built by that statement fails here.
        if (! _infoTabInventoriedGoods.equals(_existingTabInventoriedGoods)) {
          throw new IllegalStateException("Migration didn't properly handle tab_inventoried_goods(cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean).\n"
                  + " Expected:\n" + _infoTabInventoriedGoods + "\n"
                  + " Found:\n" + _existingTabInventoriedGoods);
        }
      }
    }, "758188b16fd0b960f0beafe4fd9aa545", "b39d0b9c52041d4d6c3d4fa4472c9909");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are registered, so observers of either one are notified after writes to it.
    return new InvalidationTracker(this, "tab_json","tab_inventoried_goods");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_json`");
      _db.execSQL("DELETE FROM `tab_inventoried_goods`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally even if a DELETE fails. VACUUM is skipped while
      // an outer transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InventoriedGoodsDao dataDao() {
    // Once the DAO exists the fast path skips the lock. The second null check inside the lock,
    // which is held on this database object, stops two threads from each creating one.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new InventoriedGoodsDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }
}
