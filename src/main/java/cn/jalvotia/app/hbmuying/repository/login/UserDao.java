package cn.jalvotia.app.hbmuying.repository.login;

import android.arch.persistence.room.b_2;
import android.arch.persistence.room.n;
import android.arch.persistence.room.s;

import b.a.l_2;

import cn.jalvotia.app.hbmuying.bean.User;

import java.util.List;

@b_2
public interface UserDao {

    @s(a = "SELECT * FROM tab_user")
    l_2<List<User>> getAllUsers();

    @n(a = 1)
    void insertUser(User user);

    @s(a = "DELETE FROM tab_user WHERE s_username = :username")
    void deleteUser(String username);

    @s(a = "SELECT * FROM tab_user")
    l_2<List<User>> getAllUsersAsync();
}
