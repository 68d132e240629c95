package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a member filter group (FilterConditionGroupBean group_data). The key is what is
 * sent under the group's key; group is set after loading and is not part of the JSON.
 */
public class FilterConditionItemBean {

    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private String name;

    private transient FilterConditionGroupBean group;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public FilterConditionGroupBean getGroup() {
        return group;
    }

    public void setGroup(FilterConditionGroupBean group) {
        this.group = group;
    }
}
