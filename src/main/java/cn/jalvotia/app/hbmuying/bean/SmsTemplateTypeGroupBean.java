/*
 * A named group of SMS template types, parsed by Gson: the group's string key, its display name
 * and the SmsTemplateTypeBean entries under it.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmsTemplateTypeGroupBean {

    @SerializedName("group_key")
    private String key;
    @SerializedName("group_name")
    private String name;
    /**
     * Null when the JSON has no group_data key.
     */
    @SerializedName("group_data")
    private List<SmsTemplateTypeBean> typeList;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<SmsTemplateTypeBean> getTypeList() {
        return typeList;
    }
}
