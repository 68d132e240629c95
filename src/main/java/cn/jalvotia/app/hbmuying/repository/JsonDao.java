/*
 * Stores and reads JSON text in tab_json by integer key. saveJson wraps both values in a
 * JsonEntity for insertJson.
 */
package cn.jalvotia.app.hbmuying.repository;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import cn.jalvotia.app.hbmuying.bean.JsonEntity;

@Dao
public abstract class JsonDao {

    public void saveJson(int no, String json) {
        insertJson(new JsonEntity(no, json));
    }

    @Query("SELECT * FROM tab_json WHERE i_no=:no")
    public abstract Flowable<JsonEntity> queryJsonByNo(int no);

    /**
     * Strategy 1 replaces an existing row with the same i_no.
     */
    @Insert(onConflict = 1)
    public abstract void insertJson(JsonEntity jsonEntity);
}
