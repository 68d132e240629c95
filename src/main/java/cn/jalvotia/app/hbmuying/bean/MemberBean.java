/*
 * Holds a member's basic profile and account figures as parsed by Gson, with most amounts and
 * counts kept as strings. Plain getters and setters expose the fields, and getTagList splits the
 * comma-separated tags string into a list. equals and hashCode use the same set of fields, so
 * equal beans hash alike. Fields are protected so subclasses such as MemberInPromotionBean inherit
 * the same JSON mapping.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.support.annotation.NonNull;

import cn.jalvotia.app.hbmuying.utils.StringUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 会员基本信息
 */
public class MemberBean {

    /**
     * index has no SerializedName, is set through setIndex, and is left out of equals and
     * hashCode, so two beans differing only in index count as equal.
     */
    @Expose(deserialize = false, serialize = false)
    protected String index;
    /**
     * Defaults to the empty string so getId is non-null when the JSON has no uid key or the bean
     * is built with new; setId's annotation asks callers not to pass null.
     */
    @SerializedName("uid")
    @NonNull
    protected String id = "";
    @SerializedName("portrait")
    protected String portrait;
    @SerializedName("realname")
    protected String realName;
    @SerializedName("mobile")
    protected String mobile;
    /**
     * gender is a primitive int, so a missing key leaves it 0, and equals compares it with ==.
     */
    @SerializedName("gender")
    protected int gender;
    @SerializedName("card_no")
    protected String cardNo;
    @SerializedName("uBirthDiffDays")
    protected String birthDiffDays;
    /**
     * Amounts and counts such as totalSpend, reserveBalance and points are strings, so equals
     * compares their text: "10" and "10.0" are different values here.
     */
    @SerializedName("order_account_total")
    protected String totalSpend;
    @SerializedName("uStoreMoney")
    protected String reserveBalance;
    @SerializedName("uStoreTime")
    protected String storeTimes;
    @SerializedName("unpaidMoney")
    protected String debt;
    @SerializedName("uFrom")
    protected String from;
    @SerializedName("rank_name")
    protected String rankName;
    @SerializedName("due_date")
    protected String dueDate;
    @SerializedName("integrals")
    protected String points;
    @SerializedName("tags")
    protected String tags;
    @SerializedName("accountBalance")
    protected String accountBalance;
    @SerializedName("storecards")
    protected String storeCards;
    @SerializedName("couponAvailable")
    protected String couponAvailable;
    @SerializedName("baby")
    protected String baby;
    @SerializedName("serviceCount")
    protected String serviceCount;
    @SerializedName("unreceivedQuantity")
    protected String untakePacketCount;
    @SerializedName("guide_name")
    protected String guideName;
    @SerializedName("reg_time")
    protected String regTime;
    @SerializedName("group_name")
    protected String groupName;
    @SerializedName("module_time")
    protected String moduleTime;


    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * The argument is not checked at runtime; the NonNull annotation only lets lint warn callers
     * that pass null.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBirthDiffDays() {
        return birthDiffDays;
    }

    public void setBirthDiffDays(String birthDiffDays) {
        this.birthDiffDays = birthDiffDays;
    }

    public String getTotalSpend() {
        return totalSpend;
    }

    public void setTotalSpend(String totalSpend) {
        this.totalSpend = totalSpend;
    }

    public String getReserveBalance() {
        return reserveBalance;
    }

    public void setReserveBalance(String reserveBalance) {
        this.reserveBalance = reserveBalance;
    }

    public String getStoreTimes() {
        return storeTimes;
    }

    public void setStoreTimes(String storeTimes) {
        this.storeTimes = storeTimes;
    }

    public String getDebt() {
        return debt;
    }

    public void setDebt(String debt) {
        this.debt = debt;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getStoreCards() {
        return storeCards;
    }

    public void setStoreCards(String storeCards) {
        this.storeCards = storeCards;
    }

    public String getCouponAvailable() {
        return couponAvailable;
    }

    public void setCouponAvailable(String couponAvailable) {
        this.couponAvailable = couponAvailable;
    }

    public String getBaby() {
        return baby;
    }

    public void setBaby(String baby) {
        this.baby = baby;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getUntakePacketCount() {
        return untakePacketCount;
    }

    public void setUntakePacketCount(String untakePacketCount) {
        this.untakePacketCount = untakePacketCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getModuleTime() {
        return moduleTime;
    }

    public void setModuleTime(String moduleTime) {
        this.moduleTime = moduleTime;
    }

    /**
     * Returns null when tags is null; otherwise returns a new list built by trimming the whole
     * string, splitting it on commas and keeping only the pieces that StringUtils.isEmpty does not
     * flag.
     */
    public List<String> getTagList() {
        // Callers must handle null here, because a missing tags value does not produce an empty
        // list.
        if (tags == null) return null;
        // trim only strips the ends of the whole string. Example: " vip, new," becomes "vip,
        // new,", which splits into "vip" and " new" (split drops the trailing empty piece), so "
        // new" keeps its leading space.
        String[] tagArr = tags.trim().split(",");
        List<String> temp = new ArrayList<>();
        for (String t : tagArr) {
            if (!StringUtils.isEmpty(t)) temp.add(t);
        }
        return temp;
    }

    /**
     * Compares gender and every JSON-mapped field null-safely through Objects.equals, leaving out
     * only index. The instanceof test accepts subclasses, so a MemberInPromotionBean equals a
     * MemberBean with the same base fields, because its own extra fields are never checked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemberBean)) return false;
        MemberBean that = (MemberBean) o;
        return gender == that.gender &&
                Objects.equals(id, that.id) &&
                Objects.equals(portrait, that.portrait) &&
                Objects.equals(realName, that.realName) &&
                Objects.equals(mobile, that.mobile) &&
                Objects.equals(cardNo, that.cardNo) &&
                Objects.equals(birthDiffDays, that.birthDiffDays) &&
                Objects.equals(totalSpend, that.totalSpend) &&
                Objects.equals(reserveBalance, that.reserveBalance) &&
                Objects.equals(storeTimes, that.storeTimes) &&
                Objects.equals(debt, that.debt) &&
                Objects.equals(from, that.from) &&
                Objects.equals(rankName, that.rankName) &&
                Objects.equals(points, that.points) &&
                Objects.equals(tags, that.tags) &&
                Objects.equals(accountBalance, that.accountBalance) &&
                Objects.equals(storeCards, that.storeCards) &&
                Objects.equals(couponAvailable, that.couponAvailable) &&
                Objects.equals(baby, that.baby) &&
                Objects.equals(serviceCount, that.serviceCount) &&
                Objects.equals(guideName, that.guideName) &&
                Objects.equals(regTime, that.regTime) &&
                Objects.equals(untakePacketCount, that.untakePacketCount) &&
                Objects.equals(groupName, that.groupName) &&
                Objects.equals(dueDate, that.dueDate) &&
                Objects.equals(moduleTime, that.moduleTime);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal beans give equal hashes. A setter
     * call changes the hash, so a bean should not be changed while it is held in a HashSet or used
     * as a HashMap key.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, portrait, realName, mobile, gender, cardNo, birthDiffDays, totalSpend, reserveBalance, storeTimes, debt, from, rankName, points, tags, accountBalance, storeCards, couponAvailable, baby, serviceCount, guideName, regTime, untakePacketCount, groupName, dueDate, moduleTime);
    }
}
