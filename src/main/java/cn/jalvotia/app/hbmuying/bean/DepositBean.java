/*
 * Holds one deposited goods entry, filled by Gson from JSON, and can be passed between Android
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: six strings and two ints. CREATOR hands that constructor to the
 * framework.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DepositBean implements Parcelable {

    @SerializedName("goods_id")
    private String goodsId;

    @SerializedName("goods_name")
    private String goodsName;

    @SerializedName("goods_image")
    private String goodsImg;

    @SerializedName("total")
    private int totalCount;

    @SerializedName("take")
    private int takeCount;

    @SerializedName("next_take_time")
    private String nextTakeTime;

    @SerializedName("InfoId")
    private String recordId;

    @SerializedName("ListId")
    private String recordDetailsId;

    /**
     * Must mirror writeToParcel field for field. The two ints sit between goodsImg and
     * nextTakeTime, and any added field has to be written and read at the same position, or every
     * later value shifts.
     */
    protected DepositBean(Parcel in) {
        goodsId = in.readString();
        goodsName = in.readString();
        goodsImg = in.readString();
        totalCount = in.readInt();
        takeCount = in.readInt();
        nextTakeTime = in.readString();
        recordId = in.readString();
        recordDetailsId = in.readString();
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTakeCount() {
        return takeCount;
    }

    public String getNextTakeTime() {
        return nextTakeTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecordDetailsId() {
        return recordDetailsId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsImg);
        dest.writeInt(totalCount);
        dest.writeInt(takeCount);
        dest.writeString(nextTakeTime);
        dest.writeString(recordId);
        dest.writeString(recordDetailsId);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the framework to rebuild instances; newArray only creates an array of nulls of the
     * given size.
     */
    public static final Creator<DepositBean> CREATOR = new Creator<DepositBean>() {
        @Override
        public DepositBean createFromParcel(Parcel in) {
            return new DepositBean(in);
        }

        @Override
        public DepositBean[] newArray(int size) {
            return new DepositBean[size];
        }
    };
}
