/*
 * A count of users for one month, parsed by Gson from the userMonth and userTotal keys.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class ServiceStatisticBean {

    @SerializedName("userMonth")
    private String date;
    @SerializedName("userTotal")
    private int count;

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }
}
