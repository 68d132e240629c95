/*
 * Holds one advertisement record as Gson fills it from JSON, each private field bound by its
 * SerializedName key; the class exposes no accessors of its own.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class AdBean {

    @SerializedName("ad_id")
    private String id;

    @SerializedName("ad_name")
    private String name;

    @SerializedName("ad_logo")
    private String logo;

    @SerializedName("link_type")
    private String linkeType;

    @SerializedName("link_id")
    private String linkId;

    @SerializedName("spec_id")
    private String specificationId;

    @SerializedName("ad_link")
    private String linkUrl;
}
