package cn.jalvotia.app.hbmuying.repository;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.JsonEntity;
import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.repository.inventory.InventoriedGoodsDao;
import cn.jalvotia.app.hbmuying.repository.login.LoginRepository;

@Database(entities = {JsonEntity.class, InventoriedGoodsBean.class}, version = 1, exportSchema = false)
public abstract class UserDatabase extends RoomDatabase {

    private static volatile UserDatabase instance;

    private static String instanceUsername;

    public abstract InventoriedGoodsDao dataDao();

    private static final Object lock = new Object();

    // Uses the saved login user; throws IllegalStateException when nobody is saved.
    public static UserDatabase getInstance(Context context) {

        User user = LoginRepository.getInstance(context).getSavedUser();
        if (null == user) {
            throw new IllegalStateException("current user is null");
        }

        return getInstance(context, user.getUsername());
    }

    // A call with a username other than the current one builds the database; its username names the file.
    // For example, username u1 gives u1.db. While the username stays the same, the existing instance is returned.
    public static UserDatabase getInstance(Context context, @NonNull String username) {
        synchronized (lock) {
            if (instance == null || !username.equals(instanceUsername)) {
                instance = buildDatabase(context.getApplicationContext(), username);
                instanceUsername = username;
            }
        }
        return instance;
    }

    // The database file is named after the user.
    private static UserDatabase buildDatabase(Context context, @NonNull String username) {
        return Room.databaseBuilder(context.getApplicationContext(),
                UserDatabase.class, String.format("%s.db", username)).build();
    }

}
