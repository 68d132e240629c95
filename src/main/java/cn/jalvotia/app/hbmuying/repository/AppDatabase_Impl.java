/*
 * Implements AppDatabase for Room's database builder, covering the single table tab_user.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks that table, and
 * forwards create and open events to registered callbacks. The invalidation tracker watches
 * tab_user, clearAllTables empties it, and userDao lazily builds one UserDaoImpl per database
 * object.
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

import cn.jalvotia.app.hbmuying.repository.login.UserDao;
import cn.jalvotia.app.hbmuying.repository.login.UserDaoImpl;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked read in userDao sees a fully built DAO.
   */
  private volatile UserDao daoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the version in AppDatabase's @Database annotation, because
    // RoomOpenHelper compares it with the file's version to choose between creating tables and
    // migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_user` (`s_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `s_username` TEXT NOT NULL, `s_password` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here equals the first string passed to RoomOpenHelper below, which Room
        // checks on open to detect a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c5408744d4973117502d5057c5f10491\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tab_user`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open database and starts the invalidation tracker before user callbacks run,
        // so tracked queries already work when any callback sees the database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTabUser = new HashMap<String, TableInfo.Column>(3);
        _columnsTabUser.put("s_id", new TableInfo.Column("s_id", "INTEGER", true, 1));
        _columnsTabUser.put("s_username", new TableInfo.Column("s_username", "TEXT", true, 0));
        _columnsTabUser.put("s_password", new TableInfo.Column("s_password", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabUser = new TableInfo("tab_user", _columnsTabUser, _foreignKeysTabUser, _indicesTabUser);
        final TableInfo _existingTabUser = TableInfo.read(_db, "tab_user");
        // Compares name, type, not-null flag and primary key position of every column with the
        // live table. Any difference, including a missing table, throws instead of opening a
        // mismatched schema.
        if (! _infoTabUser.equals(_existingTabUser)) {
          throw new IllegalStateException("Migration didn't properly handle tab_user(cn.jalvotia.app.hbmuying.bean.User).\n"
                  + " Expected:\n" + _infoTabUser + "\n"
                  + " Found:\n" + _existingTabUser);
        }
      }
    }, "c5408744d4973117502d5057c5f10491", "40800b9424e5921edc3848b994584eb2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "tab_user");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally even if the DELETE fails. VACUUM is skipped while
      // an outer transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Once the DAO exists the fast path skips the lock. The second null check inside the lock
    // stops two threads from each creating one.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new UserDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }
}
