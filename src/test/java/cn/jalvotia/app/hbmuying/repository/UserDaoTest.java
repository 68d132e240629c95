/*
 * Checks the remembered login accounts against an in-memory Room database: two accounts are
 * inserted, one is rewritten by inserting again with its existing id, and one is removed by
 * username. Main-thread queries are allowed, so each DAO call and each blockingFirst read runs
 * directly on the test thread.
 */
package cn.jalvotia.app.hbmuying.repository;

import static org.junit.Assert.assertEquals;

import android.arch.persistence.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.repository.login.UserDao;

/** The remembered accounts of the login screen, through the Room classes the app ships. */
@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {

    @Test
    public void remembersReplacesAndForgetsAccounts() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        UserDao dao = db.userDao();
        dao.insertUser(new User("13000000000", "a"));
        dao.insertUser(new User("13100000000", "b"));
        List<User> users = dao.getAllUsers().blockingFirst();
        assertEquals(2, users.size());
        // The assertion expects the list in insertion order, with the first inserted account
        // first.
        assertEquals("13000000000", users.get(0).getUsername());

        // Inserting with the id just read is expected to replace that row rather than add a third,
        // so the count stays 2 and only the password changes.
        dao.insertUser(new User(users.get(0).getId(), "13000000000", "c"));
        users = dao.getAllUsers().blockingFirst();
        assertEquals(2, users.size());
        assertEquals("c", users.get(0).getPassword());

        // Deletion goes by username, not by id, and leaves the other account in place.
        dao.deleteUser("13000000000");
        users = dao.getAllUsers().blockingFirst();
        assertEquals(1, users.size());
        assertEquals("13100000000", users.get(0).getUsername());
        db.close();
    }
}
