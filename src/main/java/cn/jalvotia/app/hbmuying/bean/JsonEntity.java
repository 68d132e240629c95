/*
 * Room entity mapping one row of table tab_json, with an int key in column i_no and a JSON string
 * in column s_json.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "tab_json")
public class JsonEntity {

    public static final int NO_STORE_DATA = 0;
    public static final int NO_STORE_INFO = 1;

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "i_no")
    private int no;

    @ColumnInfo(name = "s_json")
    private String json;

    /**
     * Room can build rows through this constructor because its parameter names match the fields no
     * and json.
     */
    public JsonEntity(int no, String json) {
        this.no = no;
        this.json = json;
    }

    public int getNo() {
        return no;
    }

    public String getJson() {
        return json;
    }
}
