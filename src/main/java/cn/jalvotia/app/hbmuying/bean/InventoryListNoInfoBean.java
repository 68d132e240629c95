/*
 * Read-only Gson target for one inventory sheet entry; values come only from parsing, and
 * createdDate is kept as the raw string with no date parsing.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 盘点单列表中的盘点单号，盘点单Id，盘点单日期信息
 */
public class InventoryListNoInfoBean {

    /**
     * 盘点单编号
     */
    @SerializedName(value = "groupNumber")
    private String no;

    /**
     * 盘点单Id
     */
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "createDate")
    private String createdDate;

    public String getNo() {
        return no;
    }

    public String getId() {
        return id;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
