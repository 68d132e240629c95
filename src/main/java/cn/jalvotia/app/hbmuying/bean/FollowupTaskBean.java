/*
 * Holds one follow-up task whose title and image come from JSON, and links it to its task data and
 * member, which are set only through setters. Only title and image cross a Parcel, in that order,
 * so an unparcelled task has both links null. equals compares all four fields but hashCode uses
 * only title and image, which still keeps equal tasks hashing alike.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FollowupTaskBean implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    @Nullable
    private String image;

    /**
     * Marked with Expose set to false in both directions; that mark only has an effect when the
     * Gson instance is built to honour Expose annotations.
     */
    @Expose(serialize = false, deserialize = false)
    private FollowupTaskDataBean taskData;

    @Expose(serialize = false, deserialize = false)
    private FollowupMemberBean followupMember;

    protected FollowupTaskBean(Parcel in) {
        title = in.readString();
        image = in.readString();
    }

    public static final Creator<FollowupTaskBean> CREATOR = new Creator<FollowupTaskBean>() {
        @Override
        public FollowupTaskBean createFromParcel(Parcel in) {
            return new FollowupTaskBean(in);
        }

        @Override
        public FollowupTaskBean[] newArray(int size) {
            return new FollowupTaskBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null when the JSON gives no image.
     */
    @Nullable
    public String getImage() {
        return image;
    }

    public void setImage(@Nullable String image) {
        this.image = image;
    }

    public FollowupTaskDataBean getTaskData() {
        return taskData;
    }

    public void setTaskData(FollowupTaskDataBean taskData) {
        this.taskData = taskData;
    }

    public FollowupMemberBean getFollowupMember() {
        return followupMember;
    }

    public void setFollowupMember(FollowupMemberBean followupMember) {
        this.followupMember = followupMember;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FollowupTaskBean)) return false;
        FollowupTaskBean that = (FollowupTaskBean) o;
        // followupMember is compared using the member's own equals, which in turn compares that
        // member's tasks.
        return Objects.equals(title, that.title) &&
                Objects.equals(image, that.image)&&
                Objects.equals(taskData, that.taskData)&&
                Objects.equals(followupMember, that.followupMember);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(image);
    }
}
