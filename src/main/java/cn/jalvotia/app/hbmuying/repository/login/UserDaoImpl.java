package cn.jalvotia.app.hbmuying.repository.login;

import android.arch.persistence.a.h;
import android.arch.persistence.room.ab;
import android.arch.persistence.room.ac;
import android.arch.persistence.room.j;
import android.arch.persistence.room.w;
import android.arch.persistence.room.z;
import android.database.Cursor;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class UserDaoImpl implements UserDao {
    private final w database;

    private final j insertionAdapter;

    private final ac deletionAdapter;

    public UserDaoImpl(w database) {
        this.database = database;
        this.insertionAdapter = new j<User>(database) {
            @Override
            public String a() {
                return "INSERT OR REPLACE INTO `tab_user`(`s_id`,`s_username`,`s_password`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void a(h stmt, User value) {
                stmt.a(1, value.getId());
                if (value.getUsername() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getUsername());
                }
                if (value.getPassword() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getPassword());
                }
            }
        };
        this.deletionAdapter = new ac(database) {
            @Override
            public String a() {
                return "DELETE FROM tab_user WHERE s_username = ?";
            }
        };
    }

    @Override
    public void insertUser(User user) {
        this.database.h();
        try {
            this.insertionAdapter.a(user);
            this.database.j();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteUser(String username) {
        final h stmt = this.deletionAdapter.c();
        this.database.h();
        try {
            if (username == null) {
                stmt.a(1);
            } else {
                stmt.a(1, username);
            }
            stmt.b();
            this.database.j();
        } finally {
            this.database.i();
            this.deletionAdapter.a(stmt);
        }
    }

    @Override
    public l_2<List<User>> getAllUsers() {
        final String _sql = "SELECT * FROM tab_user";
        final z _statement = z.a(_sql, 0);
        return ab.a(this.database, new String[]{
                "tab_user"}, new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                final Cursor _cursor = UserDaoImpl.this.database.a(_statement);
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
                _statement.d();
            }
        });
    }

    @Override
    public l_2<List<User>> getAllUsersAsync() {
        final String _sql = "SELECT * FROM tab_user";
        final z _statement = z.a(_sql, 0);
        return ab.a(this.database, new String[]{
                "tab_user"}, new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                final Cursor _cursor = UserDaoImpl.this.database.a(_statement);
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
                _statement.d();
            }
        });
    }
}
