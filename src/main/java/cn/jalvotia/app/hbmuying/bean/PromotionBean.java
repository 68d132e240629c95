/*
 * Describes one marketing promotion, of SMS or gift type, as read from JSON. It is also Parcelable
 * so it can be passed between Android components. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: name, cycle flag, options, record count, type, SMS content.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromotionBean implements Parcelable {

    /**
     * Values expected in the type field read from marketing_type.
     */
    public static final int TYPE_SMS = 0;
    public static final int TYPE_GIFT = 1;

    @SerializedName("enable_cycle")
    private boolean isCycle;
    @SerializedName("marketing_type")
    private int type;
    @SerializedName("sms_content")
    private String smsContent;
    @SerializedName("options")
    private String options;
    @SerializedName("rname")
    private String name;
    /**
     * Kept as a string, not a number, and the only field with a setter.
     */
    @SerializedName("recordCount")
    private String recordCount;

    /**
     * Public no-argument constructor, kept alongside the protected Parcel one for plain
     * construction.
     */
    public PromotionBean() {
    }

    public String getName() {
        return name;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public String getOptions() {
        return options;
    }

    public int getType() {
        return type;
    }

    public String getSmsContent() {
        return smsContent;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing either order without
     * the other would shift every later value.
     */
    protected PromotionBean(Parcel in) {
        name = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, so any nonzero byte reads back
        // as true.
        isCycle = in.readByte() != 0;
        options = in.readString();
        recordCount = in.readString();
        type = in.readInt();
        smsContent = in.readString();
    }

    public static final Creator<PromotionBean> CREATOR = new Creator<PromotionBean>() {
        @Override
        public PromotionBean createFromParcel(Parcel in) {
            return new PromotionBean(in);
        }

        @Override
        public PromotionBean[] newArray(int size) {
            return new PromotionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (isCycle ? 1 : 0));
        dest.writeString(options);
        dest.writeString(recordCount);
        dest.writeInt(type);
        dest.writeString(smsContent);
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }
}
