/*
 * Gson target pairing the babyCount value with the babyItems list of BabyBean; the count is parsed
 * separately, not taken from the list size.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberBabiesInfoBean {

    @SerializedName("babyCount")
    private int babyCount;
    @SerializedName("babyItems")
    private List<BabyBean> babies;

    public int getBabyCount() {
        return babyCount;
    }

    public List<BabyBean> getBabies() {
        return babies;
    }
}
