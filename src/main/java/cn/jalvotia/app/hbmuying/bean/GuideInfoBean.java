/*
 * Gson target for a guide listing, pairing the parsed guide count with the guide items; both come
 * straight from the JSON with no cross-check.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideInfoBean {

    @SerializedName(value = "guideCount")
    private int count;

    @SerializedName(value = "items")
    private List<GuideBean> guides;

    public int getCount() {
        return count;
    }

    public List<GuideBean> getGuides() {
        return guides;
    }
}
