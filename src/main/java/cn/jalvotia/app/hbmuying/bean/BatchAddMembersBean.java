/*
 * Holds the reply to a batch add of members as Gson maps it: userCount becomes count and
 * dataString becomes message, both read-only.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class BatchAddMembersBean {

    @SerializedName("userCount")
    private int count;
    @SerializedName("dataString")
    private String message;

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }
}
