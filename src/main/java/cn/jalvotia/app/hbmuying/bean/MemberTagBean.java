/*
 * Describes a tag record that Gson fills from keys prefixed with t_, or that is created locally
 * from just a name. It is passed between components as a Parcelable, and its constructor reads
 * fields in the order writeToParcel writes them.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberTagBean implements Parcelable {

    /**
     * Gson reads the id from t_id, or from id when the JSON uses that key instead; serialization
     * always writes t_id.
     */
    @SerializedName(alternate = "id", value = "t_id")
    private String id;
    @SerializedName(value = "t_tag")
    private String name;
    @SerializedName(value = "t_color")
    private String color;
    @SerializedName(value = "creator")
    private String creator;
    @SerializedName(value = "create_time")
    private String createTime;
    @SerializedName(value = "tk_valId")
    private String memberId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Builds a tag from a name alone; id, color, creator and createTime stay null, since the class
     * has no setters.
     */
    public MemberTagBean(String name) {
        this.name = name;
    }

    /**
     * Reads id, name, color, creator and createTime in the order writeToParcel writes them.
     */
    protected MemberTagBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        color = in.readString();
        creator = in.readString();
        createTime = in.readString();
    }

    public static final Creator<MemberTagBean> CREATOR = new Creator<MemberTagBean>() {
        @Override
        public MemberTagBean createFromParcel(Parcel in) {
            return new MemberTagBean(in);
        }

        @Override
        public MemberTagBean[] newArray(int size) {
            return new MemberTagBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeString(creator);
        dest.writeString(createTime);
    }
}
