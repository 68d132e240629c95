/*
 * One follow-up service entry for a store, with a key, name, count value and icon. Gson fills it
 * from JSON, or code builds it from a key and name. It is Parcelable, with matching field order in
 * the Parcel constructor and writeToParcel, and it overrides equals and hashCode over all four
 * fields so equal entries match in lists and hash sets.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class StoreFollowupServiceBean implements Parcelable {
    /**
     * Keys as the strings "0" to "8", for comparing against getKey with equals.
     */
    public static final String KEY_MEMBER = String.valueOf(0);
    public static final String KEY_FOLLOWUP_CONTINUE_PURCHASING = String.valueOf(1);
    public static final String KEY_CONTINUE_PURCHASING_SETTINGS = String.valueOf(2);
    public static final String KEY_FOLLOWUP_FIRSTLY = String.valueOf(3);
    public static final String KEY_REGULAR_SERVICE = String.valueOf(4);
    public static final String KEY_BIRTHDAY_CARE = String.valueOf(5);
    public static final String KEY_FOLLOWUP_NEW_CUSTOMERS = String.valueOf(6);
    public static final String KEY_FOLLOWUP_PURCHASE_AGAIN = String.valueOf(7);
    public static final String KEY_SAVE_THE_LOSS = String.valueOf(8);

    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    /**
     * A count shown with the entry, parsed as an int; 0 if missing.
     */
    @SerializedName("value")
    private int value;
    @SerializedName("image")
    private String icon;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Order must match writeToParcel: key, name, value int, icon.
     */
    protected StoreFollowupServiceBean(Parcel in) {
        key = in.readString();
        name = in.readString();
        value = in.readInt();
        icon = in.readString();
    }

    /**
     * Builds an entry from a key and name only, leaving value at 0 and icon null.
     */
    public StoreFollowupServiceBean(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public static final Creator<StoreFollowupServiceBean> CREATOR = new Creator<StoreFollowupServiceBean>() {
        @Override
        public StoreFollowupServiceBean createFromParcel(Parcel in) {
            return new StoreFollowupServiceBean(in);
        }

        @Override
        public StoreFollowupServiceBean[] newArray(int size) {
            return new StoreFollowupServiceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeInt(value);
        dest.writeString(icon);
    }

    /**
     * Two entries are equal only when key, name, value and icon all match, with null strings equal
     * to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoreFollowupServiceBean)) return false;
        StoreFollowupServiceBean that = (StoreFollowupServiceBean) o;
        return value == that.value &&
                Objects.equals(key, that.key) &&
                Objects.equals(name, that.name) &&
                Objects.equals(icon, that.icon);
    }

    /**
     * Hashes the same four fields that equals compares, so equal entries always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(key, name, value, icon);
    }
}
