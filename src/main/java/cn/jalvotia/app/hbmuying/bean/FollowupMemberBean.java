/*
 * Holds one member due for follow-up as Gson reads it from JSON, with that member's tasks and task
 * data as lists. It is also Parcelable: writeToParcel and the Parcel constructor carry the scalar
 * fields and the tasks list in the same order, using FollowupTaskBean.CREATOR for the list.
 * taskData is not written, so a copy rebuilt from a Parcel has taskData null. equals and hashCode
 * cover all ten fields, and because lists compare element by element, equality also depends on
 * FollowupTaskBean.equals.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class FollowupMemberBean implements Parcelable {

    @SerializedName("uid")
    private String id;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("realname")
    private String name;
    @SerializedName("rank_name")
    private String rankName;
    @SerializedName("gender")
    private int gender;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("module_time")
    private String moduleTime;
    @SerializedName("level")
    private int level;
    @SerializedName("tasks")
    private List<FollowupTaskBean> tasks;
    @SerializedName("task_data")
    private List<FollowupTaskDataBean> taskData;

    /**
     * Reads back in writeToParcel's order: four strings, gender, two strings, level, then the task
     * list. Changing the order in either method shifts every later field.
     */
    protected FollowupMemberBean(Parcel in) {
        id = in.readString();
        portrait = in.readString();
        name = in.readString();
        rankName = in.readString();
        gender = in.readInt();
        mobile = in.readString();
        moduleTime = in.readString();
        level = in.readInt();
        // createTypedArrayList rebuilds each task through that task's own Parcel constructor, so
        // tasks come back with only title and image. A null list written by writeTypedList comes
        // back as null.
        tasks = in.createTypedArrayList(FollowupTaskBean.CREATOR);
    }

    public static final Creator<FollowupMemberBean> CREATOR = new Creator<FollowupMemberBean>() {
        @Override
        public FollowupMemberBean createFromParcel(Parcel in) {
            return new FollowupMemberBean(in);
        }

        @Override
        public FollowupMemberBean[] newArray(int size) {
            return new FollowupMemberBean[size];
        }
    };

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<FollowupTaskBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<FollowupTaskBean> tasks) {
        this.tasks = tasks;
    }

    public List<FollowupTaskDataBean> getTaskData() {
        return taskData;
    }

    public void setTaskData(List<FollowupTaskDataBean> taskData) {
        this.taskData = taskData;
    }

    public String getModuleTime() {
        return moduleTime;
    }

    public void setModuleTime(String moduleTime) {
        this.moduleTime = moduleTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Two members are equal only when every field matches, lists included; Objects.equals treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FollowupMemberBean)) return false;
        FollowupMemberBean that = (FollowupMemberBean) o;
        return gender == that.gender &&
                level == that.level &&
                Objects.equals(id, that.id) &&
                Objects.equals(portrait, that.portrait) &&
                Objects.equals(name, that.name) &&
                Objects.equals(rankName, that.rankName) &&
                Objects.equals(mobile, that.mobile) &&
                Objects.equals(moduleTime, that.moduleTime) &&
                Objects.equals(tasks, that.tasks) &&
                Objects.equals(taskData, that.taskData);
    }

    /**
     * Hashes the same ten fields as equals, so equal members give equal hashes; each task element
     * adds only its title and image, as FollowupTaskBean.hashCode does.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, portrait, name, rankName, gender, mobile, moduleTime, level, tasks, taskData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * taskData is left out of the parcel; whatever is written here must be read at the same point
     * in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(portrait);
        dest.writeString(name);
        dest.writeString(rankName);
        dest.writeInt(gender);
        dest.writeString(mobile);
        dest.writeString(moduleTime);
        dest.writeInt(level);
        dest.writeTypedList(tasks);
    }
}
