package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A shop guide (clerk) a member can be assigned to (GuideInfoBean items).
 */
public class GuideBean {

    @SerializedName("guide_id")
    private String id;

    @SerializedName("guide_name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
