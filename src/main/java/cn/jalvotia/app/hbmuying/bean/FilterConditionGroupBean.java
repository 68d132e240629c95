/*
 * Holds one named group of filter items from JSON, plus maxCheckedCount, an int that has no
 * SerializedName.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FilterConditionGroupBean {

    @SerializedName("group_key")
    private String key;

    @SerializedName("group_name")
    private String name;

    @SerializedName("group_data")
    private ArrayList<FilterConditionItemBean> items;

    /**
     * Starts at 1 and stays 1 after parsing unless the JSON has a maxCheckedCount key. This holds
     * because Gson builds the object through the default constructor, which runs this initializer.
     */
    private int maxCheckedCount = 1;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<FilterConditionItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<FilterConditionItemBean> items) {
        this.items = items;
    }

    public int getMaxCheckedCount() {
        return maxCheckedCount;
    }

    public void setMaxCheckedCount(int maxCheckedCount) {
        this.maxCheckedCount = maxCheckedCount;
    }
}
