/*
 * A key and value pair naming an SMS template type, parsed by Gson and Parcelable for passing
 * between Android components. The Parcel constructor reads the int key and then the string value,
 * matching writeToParcel.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SmsTemplateTypeBean implements Parcelable {

    @SerializedName("key")
    private int key;
    @SerializedName("value")
    private String value;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Order must match writeToParcel: key int first, then value string.
     */
    protected SmsTemplateTypeBean(Parcel in) {
        key = in.readInt();
        value = in.readString();
    }

    public static final Creator<SmsTemplateTypeBean> CREATOR = new Creator<SmsTemplateTypeBean>() {
        @Override
        public SmsTemplateTypeBean createFromParcel(Parcel in) {
            return new SmsTemplateTypeBean(in);
        }

        @Override
        public SmsTemplateTypeBean[] newArray(int size) {
            return new SmsTemplateTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(value);
    }
}
