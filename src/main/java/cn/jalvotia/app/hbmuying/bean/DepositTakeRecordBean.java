/*
 * Holds one pickup record for deposited goods as Gson fills it from JSON, and exposes every field
 * through a getter. It links back to its deposit by depositId and to the detail line by listid.
 * The picked, total and remaining counts are separate ints read straight from the server, so none
 * of them is computed here.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

public class DepositTakeRecordBean {

    @SerializedName("id")
    private String id;

    @SerializedName("deposit_id")
    private String depositId;

    @SerializedName("store_id")
    private String storeId;

    /**
     * The key is lower-case listid here, unlike ListId in DepositBean, and Gson matches keys
     * case-sensitively.
     */
    @SerializedName("listid")
    private String recordDetailsId;

    @SerializedName("PickNumber")
    private int takeCount;

    @SerializedName("goodsName")
    private String goodsName;

    @SerializedName("goodsImage")
    private String goodsImg;

    @SerializedName("TotalNum")
    private int totalCount;

    @SerializedName("LeftNum")
    private int remainCount;

    @SerializedName("operate_time")
    private String operateTime;

    @SerializedName("operate_id")
    private String operateId;

    @SerializedName("operator")
    private String operator;

    @SerializedName("Remark")
    private String remark;

    public String getId() {
        return id;
    }

    public String getDepositId() {
        return depositId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getRecordDetailsId() {
        return recordDetailsId;
    }

    public int getTakeCount() {
        return takeCount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getOperateId() {
        return operateId;
    }

    public String getOperator() {
        return operator;
    }

    public String getRemark() {
        return remark;
    }
}
