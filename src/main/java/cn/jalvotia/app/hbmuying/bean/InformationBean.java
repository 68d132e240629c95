/*
 * Describes one item in an information feed, such as a news post or a video, with its publisher,
 * group, counters and image list. Gson fills the fields from the JSON keys named in each
 * annotation, and the class implements Parcelable so a parsed item can pass between Android
 * components. The Parcel constructor and writeToParcel walk the same twenty-two fields in the same
 * order, and CREATOR rebuilds an instance through that constructor. There are no setters, so
 * values change only by parsing or unparceling a new instance.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformationBean implements Parcelable {

    /**
     * 0是新闻，2是视频
     */
    public static final int SOURCE_TYPE_NEWS = 0;
    public static final int SOURCE_TYPE_VIDEO = 2;

    @SerializedName(value = "pid")
    private String id;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "profile")
    private String intro;

    @SerializedName(value = "comments")
    private int commentCount;

    /**
     * Raw int from the JSON; nothing here restricts it to SOURCE_TYPE_NEWS or SOURCE_TYPE_VIDEO.
     */
    @SerializedName(value = "sourcetype")
    private int sourceType;

    /**
     * Stored as an int here, while InformationDetailsBean keeps the same view_mode key as a
     * String, so values do not move between the two beans without conversion.
     */
    @SerializedName(value = "view_mode")
    private int viewMode;

    @SerializedName(value = "data_from")
    private String dataSource;

    /**
     * JSON boolean for the isfirst key; parceled as a single byte.
     */
    @SerializedName(value = "isfirst")
    private boolean isTop;

    @SerializedName(value = "favors")
    private int favorCount;

    @SerializedName(value = "views")
    private int browseCount;

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "create_time")
    private String createTime;

    @SerializedName(value = "user_id")
    private String publisherId;

    @SerializedName(value = "avatar")
    private String publisherPortrait;

    @SerializedName(value = "gid")
    private String groupId;

    @SerializedName(value = "gname")
    private String groupName;

    @SerializedName(value = "isfavor")
    private boolean isFavor;

    @SerializedName(value = "user_name")
    private String publisherName;

    @SerializedName(value = "relationship")
    private String relationShip;

    @SerializedName(value = "coverMode")
    private int coverMode;

    /**
     * List of image strings; stays null when the JSON lacks the key, and the parcel round trip
     * keeps that null.
     */
    @SerializedName(value = "images")
    private List<String> images;

    @SerializedName(value = "view_mode_desc")
    private String viewModeDescription;

    /**
     * Must read in the same order and with the same types as writeToParcel. Each boolean comes
     * back from one byte, with any non-zero value meaning true, and the image list is rebuilt as a
     * new ArrayList.
     */
    protected InformationBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        intro = in.readString();
        commentCount = in.readInt();
        sourceType = in.readInt();
        viewMode = in.readInt();
        dataSource = in.readString();
        isTop = in.readByte() != 0;
        favorCount = in.readInt();
        browseCount = in.readInt();
        url = in.readString();
        createTime = in.readString();
        publisherId = in.readString();
        publisherPortrait = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        isFavor = in.readByte() != 0;
        publisherName = in.readString();
        relationShip = in.readString();
        coverMode = in.readInt();
        images = in.createStringArrayList();
        viewModeDescription = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getViewMode() {
        return viewMode;
    }

    public String getDataSource() {
        return dataSource;
    }

    public boolean isTop() {
        return isTop;
    }

    public int getFavorCount() {
        return favorCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public String getPublisherPortrait() {
        return publisherPortrait;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isFavor() {
        return isFavor;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public int getCoverMode() {
        return coverMode;
    }

    public List<String> getImages() {
        return images;
    }

    public String getViewModeDescription() {
        return viewModeDescription;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(intro);
        parcel.writeInt(commentCount);
        parcel.writeInt(sourceType);
        parcel.writeInt(viewMode);
        parcel.writeString(dataSource);
        // Booleans go out as one byte each, 1 for true and 0 for false, matching the != 0 test in
        // the constructor.
        parcel.writeByte((byte) (isTop ? 1 : 0));
        parcel.writeInt(favorCount);
        parcel.writeInt(browseCount);
        parcel.writeString(url);
        parcel.writeString(createTime);
        parcel.writeString(publisherId);
        parcel.writeString(publisherPortrait);
        parcel.writeString(groupId);
        parcel.writeString(groupName);
        parcel.writeByte((byte) (isFavor ? 1 : 0));
        parcel.writeString(publisherName);
        parcel.writeString(relationShip);
        parcel.writeInt(coverMode);
        // Writes the list length and then each string, which createStringArrayList in the
        // constructor reads back; a field inserted before this line needs the same insertion on
        // the read side.
        parcel.writeStringList(images);
        parcel.writeString(viewModeDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InformationBean> CREATOR = new Creator<InformationBean>() {
        @Override
        public InformationBean createFromParcel(Parcel in) {
            return new InformationBean(in);
        }

        @Override
        public InformationBean[] newArray(int size) {
            return new InformationBean[size];
        }
    };
}
