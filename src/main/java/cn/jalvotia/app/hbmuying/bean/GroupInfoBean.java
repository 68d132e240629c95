/*
 * Gson target for a group listing: the reported group count plus the group items; the count is
 * parsed, not derived from the list size.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupInfoBean {

    @SerializedName(value = "groupCount")
    private int count;

    @SerializedName(value = "items")
    private List<GroupBean> groups;

    public int getCount() {
        return count;
    }

    public List<GroupBean> getGroups() {
        return groups;
    }
}
