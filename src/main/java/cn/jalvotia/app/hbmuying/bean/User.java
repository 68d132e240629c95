package cn.jalvotia.app.hbmuying.bean;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A remembered account: row of table tab_user in AppDatabase (see UserDaoImpl for the SQL).
 */
@Entity(tableName = "tab_user")
public class User {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "s_id")
    private int id;

    @NonNull
    @ColumnInfo(name = "s_username")
    private String username;

    @ColumnInfo(name = "s_password")
    private String password;

    public User(int id, @NonNull String username, String password) {
        this.id = id;
        this.username = username;
        this.password = password;
    }

    /**
     * A new account: id 0 lets the database assign one on insert.
     */
    @Ignore
    public User(@NonNull String username, String password) {
        this(0, username, password);
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
