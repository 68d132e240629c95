/*
 * Keeps one shared Room database over the user table in the file hbdb_jalvotia.db. getInstance
 * builds it lazily under a lock and returns that same object on every later call. Building it from
 * the application context keeps the database from holding onto a short-lived caller's context.
 */
package cn.jalvotia.app.hbmuying.repository;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import cn.jalvotia.app.hbmuying.bean.User;
import cn.jalvotia.app.hbmuying.repository.login.UserDao;

@Database(entities = User.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public abstract UserDao userDao();

    private static final Object lock = new Object();

    public static AppDatabase getInstance(Context context) {
        // The null check sits inside the lock, so callers racing on first use still build only one
        // database.
        synchronized (lock) {
            if (instance == null) {
                instance = buildDatabase(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Each call opens a separate instance of hbdb_jalvotia.db; use getInstance for the shared
     * one.
     */
    public static AppDatabase buildDatabase(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, String.format("%s.db", "hbdb_jalvotia")).build();
    }
}
