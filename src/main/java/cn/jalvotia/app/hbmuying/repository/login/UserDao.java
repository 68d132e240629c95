/*
 * Room data access for the tab_user table: stream all saved users, insert one, or delete one by
 * username; UserDaoImpl supplies the SQL behind it.
 */
package cn.jalvotia.app.hbmuying.repository.login;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.User;

import java.util.List;

@Dao
public interface UserDao {

    @Query("SELECT * FROM tab_user")
    Flowable<List<User>> getAllUsers();

    /**
     * This conflict strategy makes the insert replace an existing row, matching the INSERT OR
     * REPLACE statement in UserDaoImpl.
     */
    @Insert(onConflict = 1)
    void insertUser(User user);

    @Query("DELETE FROM tab_user WHERE s_username = :username")
    void deleteUser(String username);

    @Query("SELECT * FROM tab_user")
    Flowable<List<User>> getAllUsersAsync();
}
