/*
 * Carries the full detail of one information post: body content, view settings, advertising header
 * and footer, counters, publisher identity, group, and the favor and collect flags. Gson fills it
 * from the JSON keys in each annotation, and every field also has a plain setter, so values can be
 * changed after parsing. It implements Parcelable: the Parcel constructor and writeToParcel handle
 * the same thirty-five fields in one fixed order, and CREATOR rebuilds instances through that
 * constructor.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformationDetailsBean implements Parcelable {

    @SerializedName(value = "pid")
    private String id;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "profile")
    private String intro;

    @SerializedName(value = "content")
    private String content;

    /**
     * Uses the same sourcetype key as InformationBean, where SOURCE_TYPE_NEWS and
     * SOURCE_TYPE_VIDEO are defined.
     */
    @SerializedName(value = "sourcetype")
    private int sourceType;

    /**
     * Kept as a String, whereas InformationBean reads the same view_mode key as an int; code that
     * moves the value between the two beans has to convert it.
     */
    @SerializedName(value = "view_mode")
    private String viewMode;

    @SerializedName(value = "data_from")
    private String dataFrom;

    /**
     * Fee kept as a String exactly as received; no numeric parsing happens in this class.
     */
    @SerializedName(value = "view_fee")
    private String viewFee;

    @SerializedName(value = "view_password")
    private String viewPassword;

    /**
     * All tags arrive in one String, and this class does not split it.
     */
    @SerializedName(value = "tags")
    private String tags;

    /**
     * Like the other four boolean flags, parceled as one byte: 1 for true, 0 for false.
     */
    @SerializedName(value = "isfirst")
    private boolean isTop;

    @SerializedName(value = "refer_logo")
    private String referLogo;

    /**
     * The isbetter key maps here; read it with isEssential() and set it with setEssential().
     */
    @SerializedName(value = "isbetter")
    private boolean isEssential;

    @SerializedName(value = "ishot")
    private boolean isHot;

    @SerializedName(value = "favors")
    private int favorNum;

    /**
     * 评论数量
     */
    @SerializedName(value = "comments")
    private int commentNum;

    /**
     * 浏览量
     */
    @SerializedName(value = "views")
    private int browseNum;

    /**
     * The page url and videoUrl come from separate keys and are stored independently.
     */
    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "advert_header")
    private String adHeader;

    @SerializedName(value = "advert_footer")
    private String adFooter;

    @SerializedName(value = "create_time")
    private String createTime;

    /**
     * Unlike createTime, which stays a String, the modification time is a long and is parceled
     * with writeLong and readLong.
     */
    @SerializedName(value = "modify_time")
    private long modifyTimestamp;

    @SerializedName(value = "user_id")
    private String publisherId;

    /**
     * 发布者账号
     */
    @SerializedName(value = "queryAccount")
    private String account;

    /**
     * 发布者昵称
     */
    @SerializedName(value = "nickname")
    private String nickname;

    @SerializedName(value = "avatar")
    private String publisherPortrait;

    @SerializedName(value = "gid")
    private String groupId;

    @SerializedName(value = "gname")
    private String groupName;

    /**
     * isFavor and isCollect are separate flags from different JSON keys; setting one does not
     * touch the other or favorNum.
     */
    @SerializedName(value = "isfavor")
    private boolean isFavor;

    @SerializedName(value = "iscollect")
    private boolean isCollect;

    /**
     * 1、为最新消息
     */
    @SerializedName(value = "is_new")
    private int isLatest;

    @SerializedName(value = "user_name")
    private String publisherName;

    /**
     * Several URL strings from data_url; null when the key is missing, and that null survives the
     * parcel round trip.
     */
    @SerializedName(value = "data_url")
    private List<String> dataUrl;

    @SerializedName(value = "video_url")
    private String videoUrl;

    @SerializedName(value = "relationship")
    private String relationShip;

    /**
     * Reads values back in exactly the order writeToParcel writes them, with matching types:
     * strings, ints, one long for the modify time, bytes for the five booleans and a string list
     * for dataUrl. A mismatch in order or type makes every later field read the wrong data.
     */
    protected InformationDetailsBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        intro = in.readString();
        content = in.readString();
        sourceType = in.readInt();
        viewMode = in.readString();
        dataFrom = in.readString();
        viewFee = in.readString();
        viewPassword = in.readString();
        tags = in.readString();
        isTop = in.readByte() != 0;
        referLogo = in.readString();
        isEssential = in.readByte() != 0;
        isHot = in.readByte() != 0;
        favorNum = in.readInt();
        commentNum = in.readInt();
        browseNum = in.readInt();
        url = in.readString();
        adHeader = in.readString();
        adFooter = in.readString();
        createTime = in.readString();
        // Must stay readLong to pair with writeLong; a narrower read here would misalign every
        // following read.
        modifyTimestamp = in.readLong();
        publisherId = in.readString();
        account = in.readString();
        nickname = in.readString();
        publisherPortrait = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        isFavor = in.readByte() != 0;
        isCollect = in.readByte() != 0;
        isLatest = in.readInt();
        publisherName = in.readString();
        // Rebuilds the list written by writeStringList as a new ArrayList, or null if null was
        // written.
        dataUrl = in.createStringArrayList();
        videoUrl = in.readString();
        relationShip = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getViewMode() {
        return viewMode;
    }

    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
    }

    public String getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(String dataFrom) {
        this.dataFrom = dataFrom;
    }

    public String getViewFee() {
        return viewFee;
    }

    public void setViewFee(String viewFee) {
        this.viewFee = viewFee;
    }

    public String getViewPassword() {
        return viewPassword;
    }

    public void setViewPassword(String viewPassword) {
        this.viewPassword = viewPassword;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Setter names drop the is prefix (setTop, setEssential, setHot, setFavor, setCollect) while
     * the getters keep it.
     */
    public void setTop(boolean top) {
        isTop = top;
    }

    public String getReferLogo() {
        return referLogo;
    }

    public void setReferLogo(String referLogo) {
        this.referLogo = referLogo;
    }

    public boolean isEssential() {
        return isEssential;
    }

    public void setEssential(boolean essential) {
        isEssential = essential;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public int getFavorNum() {
        return favorNum;
    }

    /**
     * Setters only assign; they check no ranges, so a negative count is stored as given.
     */
    public void setFavorNum(int favorNum) {
        this.favorNum = favorNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdHeader() {
        return adHeader;
    }

    public void setAdHeader(String adHeader) {
        this.adHeader = adHeader;
    }

    public String getAdFooter() {
        return adFooter;
    }

    public void setAdFooter(String adFooter) {
        this.adFooter = adFooter;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getModifyTimestamp() {
        return modifyTimestamp;
    }

    /**
     * Stores the value unchanged; no unit conversion happens here.
     */
    public void setModifyTimestamp(long modifyTimestamp) {
        this.modifyTimestamp = modifyTimestamp;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPublisherPortrait() {
        return publisherPortrait;
    }

    public void setPublisherPortrait(String publisherPortrait) {
        this.publisherPortrait = publisherPortrait;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isFavor() {
        return isFavor;
    }

    public void setFavor(boolean favor) {
        isFavor = favor;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    /**
     * Returns the raw int, not a boolean; callers compare it themselves.
     */
    public int getIsLatest() {
        return isLatest;
    }

    public void setIsLatest(int isLatest) {
        this.isLatest = isLatest;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public List<String> getDataUrl() {
        return dataUrl;
    }

    /**
     * Stores the given list reference itself, so later changes made through that list show up in
     * this bean.
     */
    public void setDataUrl(List<String> dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract the Parcel constructor depends on; a new field must go in at
     * the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(intro);
        parcel.writeString(content);
        parcel.writeInt(sourceType);
        parcel.writeString(viewMode);
        parcel.writeString(dataFrom);
        parcel.writeString(viewFee);
        parcel.writeString(viewPassword);
        parcel.writeString(tags);
        // Each boolean is written as byte 1 or 0 and read back with non-zero meaning true.
        parcel.writeByte((byte) (isTop ? 1 : 0));
        parcel.writeString(referLogo);
        parcel.writeByte((byte) (isEssential ? 1 : 0));
        parcel.writeByte((byte) (isHot ? 1 : 0));
        parcel.writeInt(favorNum);
        parcel.writeInt(commentNum);
        parcel.writeInt(browseNum);
        parcel.writeString(url);
        parcel.writeString(adHeader);
        parcel.writeString(adFooter);
        parcel.writeString(createTime);
        // The only long in the parcel.
        parcel.writeLong(modifyTimestamp);
        parcel.writeString(publisherId);
        parcel.writeString(account);
        parcel.writeString(nickname);
        parcel.writeString(publisherPortrait);
        parcel.writeString(groupId);
        parcel.writeString(groupName);
        parcel.writeByte((byte) (isFavor ? 1 : 0));
        parcel.writeByte((byte) (isCollect ? 1 : 0));
        parcel.writeInt(isLatest);
        parcel.writeString(publisherName);
        // writeStringList accepts null and records it, so the reader returns null.
        parcel.writeStringList(dataUrl);
        parcel.writeString(videoUrl);
        parcel.writeString(relationShip);
    }

    /**
     * Android calls this to rebuild instances; newArray only allocates the array and leaves every
     * slot null.
     */
    public static final Creator<InformationDetailsBean> CREATOR = new Creator<InformationDetailsBean>() {
        @Override
        public InformationDetailsBean createFromParcel(Parcel in) {
            return new InformationDetailsBean(in);
        }

        @Override
        public InformationDetailsBean[] newArray(int size) {
            return new InformationDetailsBean[size];
        }
    };
}
