/*
 * Carries the latest app release as reported by the server, with its version number, description
 * text and download URL. Gson fills it from JSON, and it is Parcelable so it can be passed between
 * Android components; the Parcel constructor reads the int and then two strings in the same order
 * writeToParcel writes them.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RemoteAppInfoBean implements Parcelable {

    @SerializedName("copyrightnum")
    private int copyrightnum;
    @SerializedName("andescription")
    private String description;
    @SerializedName("softurl")
    private String apkUrl;

    public int getVersionCode() {
        return copyrightnum;
    }

    public String getDescription() {
        return description;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    /**
     * Order here must match writeToParcel: version int, description, then URL.
     */
    protected RemoteAppInfoBean(Parcel in) {
        copyrightnum = in.readInt();
        description = in.readString();
        apkUrl = in.readString();
    }

    public static final Creator<RemoteAppInfoBean> CREATOR = new Creator<RemoteAppInfoBean>() {
        @Override
        public RemoteAppInfoBean createFromParcel(Parcel in) {
            return new RemoteAppInfoBean(in);
        }

        @Override
        public RemoteAppInfoBean[] newArray(int size) {
            return new RemoteAppInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(copyrightnum);
        dest.writeString(description);
        dest.writeString(apkUrl);
    }
}
