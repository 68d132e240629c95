/*
 * Holds one record row parsed by Gson from JSON keys such as groupNumber, createDate and pid, and
 * exposes it through read-only getters. As a Parcelable it is flattened by writeToParcel and
 * rebuilt by CREATOR through the protected constructor, which must read values in exactly the
 * order they were written.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InventoryRecordBean implements Parcelable {


    @SerializedName("groupNumber")
    private String listNo;
    @SerializedName("createDate")
    private String createdTime;
    @SerializedName("realname")
    private String checker;
    @SerializedName("isDraft")
    private boolean isDraft;
    @SerializedName("hasDiff")
    private boolean hasDiff;
    @SerializedName("checkText")
    private String goodsInfo;
    @SerializedName("pid")
    private String id;

    /**
     * Reads listNo, createdTime, checker, the two flags and id in the same sequence writeToParcel
     * writes them; shifting one read would misalign every later field.
     */
    protected InventoryRecordBean(Parcel in) {
        listNo = in.readString();
        createdTime = in.readString();
        checker = in.readString();
        // Booleans travel as a single byte: any nonzero byte reads back as true, and writeToParcel
        // writes only 1 or 0.
        isDraft = in.readByte() != 0;
        hasDiff = in.readByte() != 0;
        id = in.readString();
    }

    public String getListNo() {
        return listNo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getChecker() {
        return checker;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public boolean hasDiff() {
        return hasDiff;
    }

    public String getId() {
        return id;
    }

    public static final Creator<InventoryRecordBean> CREATOR = new Creator<InventoryRecordBean>() {
        @Override
        public InventoryRecordBean createFromParcel(Parcel in) {
            return new InventoryRecordBean(in);
        }

        @Override
        public InventoryRecordBean[] newArray(int size) {
            return new InventoryRecordBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(listNo);
        dest.writeString(createdTime);
        dest.writeString(checker);
        dest.writeByte((byte) (isDraft ? 1 : 0));
        dest.writeByte((byte) (hasDiff ? 1 : 0));
        dest.writeString(id);
    }
}
