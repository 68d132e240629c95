/*
 * Profile and settings of one store as parsed by Gson: identity and contact data, share-link
 * details, two feature switches, the SMS signature and customer-service contacts. Most fields are
 * read-only after parsing; only the two switches have setters, so they can be changed in memory
 * after loading.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class StoreInfoBean {

    /**
     * The store's own id; the share id below comes from a separate shop_id key.
     */
    @SerializedName("store_id")
    private String id;
    @SerializedName("store_name")
    private String name;
    @SerializedName("owner_name")
    private String shopkeeper;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("logo")
    private String logo;
    @SerializedName("address")
    private String address;
    @SerializedName("telephone")
    private String telephone;
    /**
     * Registration time as the server's string, not a parsed date.
     */
    @SerializedName("add_time")
    private String regTime;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_description")
    private String shareDescription;
    @SerializedName("share_logo")
    private String shareLogo;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("shop_id")
    private String shareShopId;
    /**
     * Feature switch from bill_enable; false when the key is missing.
     */
    @SerializedName("bill_enable")
    private boolean billEnable;
    /**
     * Feature switch from newuser_enable; false when the key is missing.
     */
    @SerializedName("newuser_enable")
    private boolean newUserEnable;
    @SerializedName("sms_sign")
    private String smsSignature;
    @SerializedName("customerServiceQQ")
    private String customerServiceQQ;
    @SerializedName("customerServiceP")
    private String customerServicePhone;


    public String getId() {
        return id;
    }

    /**
     * Returns the store name held in the name field.
     */
    public String getStoreName() {
        return name;
    }

    public String getShopkeeper() {
        return shopkeeper;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShareShopId() {
        return shareShopId;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public boolean isBillEnable() {
        return billEnable;
    }

    /**
     * Changes only this object; nothing here sends the new value back to the server.
     */
    public void setBillEnable(boolean billEnable) {
        this.billEnable = billEnable;
    }

    public boolean isNewUserEnable() {
        return newUserEnable;
    }

    public void setNewUserEnable(boolean newUserEnable) {
        this.newUserEnable = newUserEnable;
    }

    public String getSmsSignature() {
        return smsSignature;
    }

    public String getCustomerServiceQQ() {
        return customerServiceQQ;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }
}
