/*
 * Holds a member's full profile, contact details, account summaries, purchase categories and
 * recommendations as parsed by Gson, and can be passed between Android components as a Parcelable.
 * The protected constructor, called by CREATOR, reads the primitive and string fields and then the
 * BuyCateBean list in exactly the order writeToParcel writes them, so the two methods must be
 * edited together. getTagList turns the comma-separated tags string into a list, and the nested
 * BuyCateBean is a parcelable category entry that keeps its own matching read and write order.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.jalvotia.app.hbmuying.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MemberDetailsBean implements Parcelable {

    /**
     * Gson fills fields by their SerializedName keys, so the Java names differ from the JSON ones:
     * realname fills name, accounts fills savingsInfo, and so on.
     */
    @SerializedName("uid")
    private String id;
    @SerializedName("realname")
    private String name;
    @SerializedName("portrait")
    private String portrait;
    /**
     * gender is an int in both JSON and the parcel; a missing key leaves it 0.
     */
    @SerializedName("gender")
    private int gender;
    @SerializedName("card_no")
    private String cardNo;
    @SerializedName("rank_name")
    private String rankName;//会员等级
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("qq")
    private String qq;
    @SerializedName("wxno")
    private String weChat;
    @SerializedName("email")
    private String email;
    @SerializedName("due_date")
    private String dueDate;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("telphone")
    private String telephone;
    @SerializedName("address")
    private String address;
    @SerializedName("accounts")
    private String savingsInfo;//储蓄
    @SerializedName("integrals")
    private String bonusPointsInfo;//奖励积分
    @SerializedName("order_account_total")
    private String consumptionInfo;//消费金额
    @SerializedName("unpaidMoney")
    private String arrearsInfo;//欠款
    @SerializedName("unreceivedQuantity")
    private String depositsInfo;//定金
    @SerializedName("storecards")
    private String countingCardsInfo;//计次卡
    @SerializedName("couponAvailable")
    private String couponsInfo;//优惠券
    @SerializedName("baby")
    private String babiesInfo;//宝宝
    @SerializedName("serviceCount")
    private String serviceInfo;//服务
    /**
     * Mapped to a primitive boolean, so a missing key reads as false.
     */
    @SerializedName("pay_password")
    private boolean hasPassword;//是否设置了支付密码
    @SerializedName("group_name")
    private String groupName;//会员组
    @SerializedName("tags")
    private String tags;
    @SerializedName("store_id")
    private String storeId;
    @SerializedName("guide_name")
    private String guideName;//导购员
    @SerializedName("reg_time")
    private String regTime;//注册日期
    @SerializedName("interests")
    private String hobby;//爱好
    @SerializedName("remarks")
    private String remarks;//备注
    @SerializedName("may_buy_goods")
    private List<RecommendationBean> recommendations;
    /**
     * Each entry is a BuyCateBean; the list is parceled with writeTypedList and read back with
     * createTypedArrayList using BuyCateBean.CREATOR.
     */
    @SerializedName("buy_cates")
    private List<BuyCateBean> buyCates;

    /**
     * Restores fields in writeToParcel's order: portrait, cardNo, name, mobile and gender, then
     * the remaining strings, the password flag as a byte and finally the category list. Parcel
     * values carry no field names, so one misplaced read would shift every later value into the
     * wrong field.
     */
    protected MemberDetailsBean(Parcel in) {
        portrait = in.readString();
        cardNo = in.readString();
        name = in.readString();
        mobile = in.readString();
        // Read with readInt to match writeInt; reading it as a string would consume the wrong
        // bytes.
        gender = in.readInt();
        birthday = in.readString();
        address = in.readString();
        remarks = in.readString();
        telephone = in.readString();
        rankName = in.readString();
        dueDate = in.readString();
        qq = in.readString();
        weChat = in.readString();
        email = in.readString();
        id = in.readString();
        storeId = in.readString();
        tags = in.readString();
        consumptionInfo = in.readString();
        savingsInfo = in.readString();
        bonusPointsInfo = in.readString();
        arrearsInfo = in.readString();
        countingCardsInfo = in.readString();
        couponsInfo = in.readString();
        babiesInfo = in.readString();
        serviceInfo = in.readString();
        depositsInfo = in.readString();
        guideName = in.readString();
        regTime = in.readString();
        hobby = in.readString();
        groupName = in.readString();
        // A nonzero byte means true; writeToParcel writes 1 or 0.
        hasPassword = in.readByte() != 0;
        // Builds a new ArrayList by calling BuyCateBean.CREATOR for each element; a list written
        // as null reads back as null.
        buyCates = in.createTypedArrayList(BuyCateBean.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRankName() {
        return rankName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getQq() {
        return qq;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getEmail() {
        return email;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getBonusPointsInfo() {
        return bonusPointsInfo;
    }

    public String getSavingsInfo() {
        return savingsInfo;
    }

    public String getCountingCardsInfo() {
        return countingCardsInfo;
    }

    public String getTags() {
        return tags;
    }

    public String getCouponsInfo() {
        return couponsInfo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBabiesInfo() {
        return babiesInfo;
    }

    public String getGuideName() {
        return guideName;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getConsumptionInfo() {
        return consumptionInfo;
    }

    public String getArrearsInfo() {
        return arrearsInfo;
    }

    public String getDepositsInfo() {
        return depositsInfo;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public boolean hasPassword() {
        return hasPassword;
    }

    public String getHobby() {
        return hobby;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the held list itself, so a caller that modifies it changes this bean.
     */
    public List<BuyCateBean> getBuyCates() {
        return buyCates;
    }

    public List<RecommendationBean> getRecommendations() {
        return recommendations;
    }

    /**
     * Android calls createFromParcel when it unparcels a MemberDetailsBean, for example from
     * Intent extras, and calls newArray when it needs a typed array.
     */
    public static final Creator<MemberDetailsBean> CREATOR = new Creator<MemberDetailsBean>() {
        @Override
        public MemberDetailsBean createFromParcel(Parcel in) {
            return new MemberDetailsBean(in);
        }

        @Override
        public MemberDetailsBean[] newArray(int size) {
            return new MemberDetailsBean[size];
        }
    };

    /**
     * Zero, because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the protected constructor reads them; any field added here must
     * be read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(portrait);
        dest.writeString(cardNo);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeInt(gender);
        dest.writeString(birthday);
        dest.writeString(address);
        dest.writeString(remarks);
        dest.writeString(telephone);
        dest.writeString(rankName);
        dest.writeString(dueDate);
        dest.writeString(qq);
        dest.writeString(weChat);
        dest.writeString(email);
        dest.writeString(id);
        dest.writeString(storeId);
        dest.writeString(tags);
        dest.writeString(consumptionInfo);
        dest.writeString(savingsInfo);
        dest.writeString(bonusPointsInfo);
        dest.writeString(arrearsInfo);
        dest.writeString(countingCardsInfo);
        dest.writeString(couponsInfo);
        dest.writeString(babiesInfo);
        dest.writeString(serviceInfo);
        dest.writeString(depositsInfo);
        dest.writeString(guideName);
        dest.writeString(regTime);
        dest.writeString(hobby);
        dest.writeString(groupName);
        // The flag is stored as one byte, 1 for true and 0 for false, to match the readByte check.
        dest.writeByte((byte) (hasPassword ? 1 : 0));
        // Writes the list size and then each BuyCateBean through its own writeToParcel; a null
        // list is written as a marker that reads back as null.
        dest.writeTypedList(buyCates);
    }

    /**
     * Splits tags the same way as MemberBean.getTagList: null tags give null; otherwise the
     * trimmed string is split on commas and pieces flagged by StringUtils.isEmpty are dropped.
     * Example: "a,b," gives [a, b], because String.split discards the trailing empty piece.
     */
    public List<String> getTagList() {
        if (tags == null) return null;
        String[] tagArr = tags.trim().split(",");
        List<String> temp = new ArrayList<>();
        for (String t : tagArr) {
            if (!StringUtils.isEmpty(t)) temp.add(t);
        }
        return temp;
    }


    /**
     * One purchase category entry from buy_cates; Gson reads total as an int, and it is parceled
     * as an int.
     */
    public static class BuyCateBean implements Parcelable {

        @SerializedName("cate_id")
        private String id;
        @SerializedName("cate_name")
        private String name;
        @SerializedName("total")
        private int total;

        /**
         * Reads id, name and total in the same order that BuyCateBean.writeToParcel writes them.
         */
        protected BuyCateBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            total = in.readInt();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static final Creator<BuyCateBean> CREATOR = new Creator<BuyCateBean>() {
            @Override
            public BuyCateBean createFromParcel(Parcel in) {
                return new BuyCateBean(in);
            }

            @Override
            public BuyCateBean[] newArray(int size) {
                return new BuyCateBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the protected constructor above, because the MemberDetailsBean
         * parcel embeds these values inline for each list element.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeInt(total);
        }
    }
}
