/*
 * Implements UserDao on a Room database. Inserts and deletes run inside transactions through
 * reusable prepared statements, and both list queries return Flowables that Room runs again
 * whenever tab_user changes. Each run reads s_id, s_username and s_password from a cursor into
 * User objects. The insertion and deletion helpers are created once in the constructor and shared
 * by every call.
 */
package cn.jalvotia.app.hbmuying.repository.login;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class UserDaoImpl implements UserDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertionAdapter;

    private final SharedSQLiteStatement deletionAdapter;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL so the database assigns the key, while a
                // nonzero id names an existing row, which OR REPLACE overwrites. For example, a
                // User whose id is 0 gets a fresh key, and a User read back with id 7 replaces row
                // 7.
                return "INSERT OR REPLACE INTO `tab_user`(`s_id`,`s_username`,`s_password`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.getId());
                // Null fields are bound explicitly as SQL NULL, since bindString does not accept
                // null.
                if (value.getUsername() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUsername());
                }
                if (value.getPassword() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPassword());
                }
            }
        };
        // A single DELETE statement, reused across calls through acquire and release.
        this.deletionAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM tab_user WHERE s_username = ?";
            }
        };
    }

    @Override
    public void insertUser(User user) {
        // Only setTransactionSuccessful marks the work for commit; if insert throws, that line is
        // skipped and endTransaction rolls the transaction back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(user);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteUser(String username) {
        final SupportSQLiteStatement stmt = this.deletionAdapter.acquire();
        this.database.beginTransaction();
        try {
            // A null username binds NULL, and since s_username = NULL is never true in SQL, no row
            // is deleted.
            if (username == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, username);
            }
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing in finally hands the statement back even when the delete fails, so the
            // next call can reuse it.
            this.deletionAdapter.release(stmt);
        }
    }

    @Override
    public Flowable<List<User>> getAllUsers() {
        final String _sql = "SELECT * FROM tab_user";
        // The query has no parameters, hence an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom observes tab_user and runs the callable again on every change to it, emitting a
        // fresh list each time; the stream does not complete on its own.
        return RxRoom.createFlowable(this.database, new String[]{
                "tab_user"}, new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                final Cursor _cursor = UserDaoImpl.this.database.query(_statement);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("s_id");
                    final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("s_username");
                    final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("s_password");
                    // Sized from the row count, so an empty table gives an empty list, not null.
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final User _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpPassword;
                        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        _item = new User(_tmpId, _tmpUsername, _tmpPassword);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is handed back via release only when the callable itself is
                // finalized, not after each run, because every re-run uses it again.
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<User>> getAllUsersAsync() {
        final String _sql = "SELECT * FROM tab_user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(this.database, new String[]{
                "tab_user"}, new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                final Cursor _cursor = UserDaoImpl.this.database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("s_id");
                    final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("s_username");
                    final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("s_password");
                    final List<User> _result = new ArrayList<User>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final User _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUsername;
                        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        final String _tmpPassword;
                        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        _item = new User(_tmpId, _tmpUsername, _tmpPassword);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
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
