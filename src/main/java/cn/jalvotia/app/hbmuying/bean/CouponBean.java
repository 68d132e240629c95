/*
 * Holds one coupon that Gson fills from the keys in the annotations and that moves between screens
 * as a Parcelable. writeToParcel writes all fifteen fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. There are no
 * setters, so the fields are set only by Gson or by the Parcel constructor.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon of the store, read from JSON and passed to the details screen as a Parcelable. Value
 * and minimum amount are kept as the server's text; total, totalTake and totalUse count the
 * coupons issued, taken and used.
 */
public class CouponBean implements Parcelable {

    @SerializedName("coupon_id")
    private String id;
    @SerializedName("coupon_name")
    private String name;
    @SerializedName("coupon_value")
    private String value;
    @SerializedName("min_amount")
    private String minAmount;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("start_time_desc")
    private String startTimeDesc;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("end_time_desc")
    private String endTimeDesc;
    /**
     * status stays the server's raw int; statusDescription is separate text and is not derived
     * from it here.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("status_desc")
    private String statusDescription;
    @SerializedName("total")
    private int total;
    @SerializedName("total_take")
    private int totalTake;
    @SerializedName("total_use")
    private int totalUse;
    @SerializedName("url")
    private String url;
    @SerializedName("rule_desc")
    private String ruleDescription;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeDesc() {
        return startTimeDesc;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeDesc() {
        return endTimeDesc;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalTake() {
        return totalTake;
    }

    public int getTotalUse() {
        return totalUse;
    }

    public String getUrl() {
        return url;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    /**
     * Read order must match writeToParcel.
     */
    protected CouponBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        value = in.readString();
        minAmount = in.readString();
        startTime = in.readString();
        startTimeDesc = in.readString();
        endTime = in.readString();
        endTimeDesc = in.readString();
        // Each read takes the next value from the parcel's position, so a field added to only one
        // of the two methods shifts every later one; for example, an extra string before status
        // would make this readInt consume string data.
        status = in.readInt();
        statusDescription = in.readString();
        total = in.readInt();
        totalTake = in.readInt();
        totalUse = in.readInt();
        url = in.readString();
        ruleDescription = in.readString();
    }

    /**
     * Android rebuilds the coupon through this public static field named CREATOR, which hands the
     * parcel to the protected constructor.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            // The array starts with all nulls; it is used when a whole array of coupons is
            // unparcelled.
            return new CouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. A null string is written as null and comes back as null from
        // readString, so missing JSON keys survive the round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(minAmount);
        dest.writeString(startTime);
        dest.writeString(startTimeDesc);
        dest.writeString(endTime);
        dest.writeString(endTimeDesc);
        dest.writeInt(status);
        dest.writeString(statusDescription);
        dest.writeInt(total);
        dest.writeInt(totalTake);
        dest.writeInt(totalUse);
        dest.writeString(url);
        dest.writeString(ruleDescription);
    }
}
