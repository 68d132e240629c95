/*
 * One SMS template, with a type code, an owner code and its text. Gson fills it from JSON, and
 * Parcelable lets it be passed between Android components; the Parcel constructor reads type,
 * belongTo and content in the order writeToParcel writes them.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SmsTemplateBean implements Parcelable {

    @SerializedName("type")
    private int type;
    @SerializedName("belongto")
    private int belongTo;
    @SerializedName("content")
    private String content;

    public int getType() {
        return type;
    }

    public int getBelongTo() {
        return belongTo;
    }

    public String getContent() {
        return content;
    }

    /**
     * The content is the only field that can be changed after parsing.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Order here must match writeToParcel: two ints, then the text.
     */
    protected SmsTemplateBean(Parcel in) {
        type = in.readInt();
        belongTo = in.readInt();
        content = in.readString();
    }

    public static final Creator<SmsTemplateBean> CREATOR = new Creator<SmsTemplateBean>() {
        @Override
        public SmsTemplateBean createFromParcel(Parcel in) {
            return new SmsTemplateBean(in);
        }

        @Override
        public SmsTemplateBean[] newArray(int size) {
            return new SmsTemplateBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(belongTo);
        dest.writeString(content);
    }
}
