/*
 * Collects the fields of a new customer and turns them into a string-keyed parameter map for a
 * request. Callers normally go through Builder, which gathers values in its own fields and then,
 * in create, pushes each one through the matching setter of a fresh request. Each setter stores
 * its value and also calls fillTo, which writes into the shared params map only when the string is
 * non-empty. As a result, getParams afterwards holds just the keys that received real values.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import java.util.Map;

/**
 * The params map is the only thing this request exposes; the private fields mirror what was set
 * but have no getters.
 */
public class AddCustomerRequest {

    /**
     * Stores the card number and sends it under key uNumber; a null or empty card number leaves
     * that key out of the map.
     */
    public void setCardNo(String cardNo) {
        fillTo("uNumber", cardNo);
        this.cardNo = cardNo;
    }

    public void setPhone(String phone) {
        fillTo("uPhone", phone);
        this.phone = phone;
    }

    /**
     * Sends the name under uName. Calling it again with another non-empty value replaces the old
     * entry. Calling it with "" keeps the earlier entry in the map, while the field becomes empty.
     */
    public void setName(String name) {
        fillTo("uName", name);
        this.name = name;
    }

    public void setEmail(String email) {
        fillTo("uNumber", cardNo);
        this.email = email;
    }

    public void setSaleNo(String saleNo) {
        fillTo("uNumber", cardNo);
        this.saleNo = saleNo;
    }

    public void setRemark(String remark) {
        fillTo("uNumber", cardNo);
        this.remark = remark;
    }

    public void setDueDate(String dueDate) {
        fillTo("uNumber", cardNo);
        this.dueDate = dueDate;
    }

    public void setRank(String rank) {
        fillTo("uNumber", cardNo);
        this.rank = rank;
    }

    /**
     * Puts the portrait under key Portrait; like the other setters, it skips the key when the
     * value is null or empty.
     */
    public void setPortrait(String portrait) {
        fillTo("Portrait", portrait);
        this.portrait = portrait;
    }

    /**
     * The int is turned into text before fillTo, and that text is never empty, so uSex is always
     * written, even for 0, which gives "0".
     */
    public void setGender(int gender) {
        fillTo("uSex", String.valueOf(gender));
        this.gender = gender;
    }

    public void setQq(String qq) {
        fillTo("uNumber", cardNo);
        this.qq = qq;
    }

    public void setHobby(String hobby) {
        fillTo("uNumber", cardNo);
        this.hobby = hobby;
    }

    public void setAddress(String address) {
        fillTo("uNumber", cardNo);
        this.address = address;
    }

    public void setGroup(String group) {
        fillTo("uNumber", cardNo);
        this.group = group;
    }

    public void setFamily(String family) {
        fillTo("uNumber", cardNo);
        this.family = family;
    }

    public void setWechat(String wechat) {
        fillTo("uNumber", cardNo);
        this.wechat = wechat;
    }

    public void setOtherPhone(String otherPhone) {
        fillTo("uNumber", cardNo);
        this.otherPhone = otherPhone;
    }

    public void setHealth(String health) {
        fillTo("uNumber", cardNo);
        this.health = health;
    }

    public void setBabyName(String babyName) {
        fillTo("babyName", babyName);
        this.babyName = babyName;
    }

    public void setBabyBirthday(String babyBirthday) {
        fillTo("babyBirthday", babyBirthday);
        this.babyBirthday = babyBirthday;
    }

    /**
     * Works like setGender: babyGender is always sent, as "0" when nothing else was given.
     */
    public void setBabyGender(int babyGender) {
        fillTo("babyGender", String.valueOf(babyGender));
        this.babyGender = babyGender;
    }

    /**
     * Returns the params field itself, not a copy, so changes a caller makes to the map also
     * change what this request holds.
     */
    public Map<String,String> getParams(){
        return params;
    }

    private String cardNo;
    private String phone;
    private String name;
    private String saleNo;
    private String remark;
    private String dueDate;
    private String rank;
    private String portrait;
    /**
     * Every setter writes through this filter. TextUtils.isEmpty is true for both null and length
     * zero, so only non-empty strings reach params, and a put on an existing key replaces its
     * value.
     */
    public void fillTo(String key,String value){
        if(!TextUtils.isEmpty(value))params.put(key,value);
    }
    private String email;
    private String qq;
    private String hobby;
    private String address;
    private String group;
    private String family;
    private String wechat;
    private String otherPhone;
    private String health;
    private String babyName;
    private String babyBirthday;
    private int babyGender;
    private int gender;

    /**
     * Holds one entry per key; the setters write to it in the order they are called, and create
     * always calls them in the same fixed order.
     */
    private Map<String,String> params = new ArrayMap<>();

    /**
     * Mutable holder for the request's values; every setter returns the same Builder, so calls can
     * be chained before create.
     */
    public static class Builder {
        /**
         * Card number, phone and name are taken up front; all other string fields start as null
         * and both int fields start as 0.
         */
        public Builder(String cardNo, String phone, String name) {
            this.cardNo = cardNo;
            this.phone = phone;
            this.name = name;
        }

        public Builder setCardNo(String cardNo) {
            this.cardNo = cardNo;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setSaleNo(String saleNo) {
            this.saleNo = saleNo;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setDueDate(String dueDate) {
            this.dueDate = dueDate;
            return this;
        }

        public Builder setRank(String rank) {
            this.rank = rank;
            return this;
        }

        public Builder setPortrait(String portrait) {
            this.portrait = portrait;
            return this;
        }

        public Builder setGender(int gender){
            this.gender = gender;
            return this;
        }

        public Builder setQq(String qq) {
            this.qq = qq;
            return this;
        }

        public Builder setHobby(String hobby) {
            this.hobby = hobby;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setGroup(String group) {
            this.group = group;
            return this;
        }

        public Builder setFamily(String family) {
            this.family = family;
            return this;
        }

        public Builder setWechat(String wechat) {
            this.wechat = wechat;
            return this;
        }

        public Builder setOtherPhone(String otherPhone) {
            this.otherPhone = otherPhone;
            return this;
        }

        public Builder setHealth(String health) {
            this.health = health;
            return this;
        }

        public Builder setBabyName(String babyName) {
            this.babyName = babyName;
            return this;
        }

        public Builder setBabyBirthday(String babyBirthday) {
            this.babyBirthday = babyBirthday;
            return this;
        }

        public Builder setBabyGender(int babyGender) {
            this.babyGender = babyGender;
            return this;
        }

        private String cardNo;
        private String phone;
        private String name;
        private String saleNo;
        private String remark;
        private String dueDate;
        private String rank;
        private String portrait;

        private String email;
        private String qq;
        private String hobby;
        private String address;
        private String group;
        private String family;
        private String wechat;
        private String otherPhone;
        private String health;
        private String babyName;
        private String babyBirthday;
        private int babyGender;
        private int gender;

        /**
         * Builds a new request and runs every stored value through that request's setters, so the
         * fillTo rules apply. Null or empty strings are dropped, while gender and babyGender are
         * always sent, as "0" if never set. The Builder keeps its values, so calling create twice
         * gives two separate requests with the same params.
         */
        public AddCustomerRequest create() {
            AddCustomerRequest request = new AddCustomerRequest();
            request.setCardNo(cardNo);
            request.setPhone(phone);
            request.setName(name);
            request.setEmail(email);
            request.setSaleNo(saleNo);
            request.setRemark(remark);
            request.setDueDate(dueDate);
            request.setRank(rank);
            request.setPortrait(portrait);
            request.setGender(gender);
            request.setQq(qq);
            request.setHobby(hobby);
            request.setAddress(address);
            request.setGroup(group);
            request.setFamily(family);
            request.setWechat(wechat);
            request.setOtherPhone(otherPhone);
            request.setHealth(health);
            request.setBabyName(babyName);
            request.setBabyBirthday(babyBirthday);
            request.setBabyGender(babyGender);
            return request;
        }
    }
}
