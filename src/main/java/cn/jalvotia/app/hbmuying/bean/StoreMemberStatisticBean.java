package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One cell of the home page member statistics (StoreDataBean data_store): a label and a count.
 */
public class StoreMemberStatisticBean {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private int value;

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
