/*
 * Holds one follow-up task record that Gson parses from JSON: an order number, a forecast day
 * count and a sale time. As a Parcelable it can pass between Android components. The Parcel
 * constructor and writeToParcel must handle the three fields in the same order (string, int,
 * string), and CREATOR rebuilds instances through that constructor. Equality and hashing both
 * cover all three fields.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FollowupTaskDataBean implements Parcelable {

    @SerializedName(value = "rec_id")
    private String orderNo;

    @SerializedName(value = "forecast_day")
    private int estimatedDays;

    @SerializedName(value = "sale_time")
    private String orderTime;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later value.
     */
    protected FollowupTaskDataBean(Parcel in) {
        orderNo = in.readString();
        estimatedDays = in.readInt();
        orderTime = in.readString();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getEstimatedDays() {
        return estimatedDays;
    }

    public void setEstimatedDays(int estimatedDays) {
        this.estimatedDays = estimatedDays;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orderNo);
        parcel.writeInt(estimatedDays);
        parcel.writeString(orderTime);
    }

    /**
     * Two beans are equal when the day counts match and both strings match, with null equal to
     * null through Objects.equals; instanceof also lets a subclass instance compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FollowupTaskDataBean)) return false;
        FollowupTaskDataBean that = (FollowupTaskDataBean) o;
        return estimatedDays == that.estimatedDays &&
                Objects.equals(orderNo, that.orderNo) &&
                Objects.equals(orderTime, that.orderTime);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal beans always share a hash code.
        return Objects.hash(orderNo, estimatedDays, orderTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FollowupTaskDataBean> CREATOR = new Creator<FollowupTaskDataBean>() {
        @Override
        public FollowupTaskDataBean createFromParcel(Parcel in) {
            return new FollowupTaskDataBean(in);
        }

        @Override
        public FollowupTaskDataBean[] newArray(int size) {
            return new FollowupTaskDataBean[size];
        }
    };
}
