package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a password recovery request. rid identifies the recovery and is sent back with the
 * SMS code check and the new password.
 */
public class FindPasswordBean {

    @SerializedName("rid")
    private String rid;

    public String getRid() {
        return rid;
    }
}
