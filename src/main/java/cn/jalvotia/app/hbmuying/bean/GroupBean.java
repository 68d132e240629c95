package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A member group of the store (GroupInfoBean items, and the answer to adding a group).
 */
public class GroupBean {

    @SerializedName("group_id")
    private String id;

    @SerializedName("group_name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
