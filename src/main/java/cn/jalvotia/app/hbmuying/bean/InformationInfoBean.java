/*
 * Generic page wrapper for a feed response: paging totals, the max id and the news count as
 * strings, and a list of T items from recordList. Because of type erasure, Gson needs the full
 * parameterized type, for example through a TypeToken, to build T items instead of generic maps.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InformationInfoBean<T> {

    @SerializedName(value = "freshSection")
    private String freshSection;

    /**
     * 最大id号
     */
    @SerializedName(value = "maxId")
    private String maxId;

    @SerializedName(value = "newsNum")
    private String newsNum;

    @SerializedName(value = "totalPages")
    private int totalPages;

    @SerializedName(value = "totalItem")
    private int totalItem;

    @SerializedName(value = "recordList")
    private List<T> newsList;

    public String getFreshSection() {
        return freshSection;
    }

    public String getMaxId() {
        return maxId;
    }

    public String getNewsNum() {
        return newsNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public List<T> getDataList() {
        return newsList;
    }

    /**
     * Replaces the list reference that getDataList returns.
     */
    public void setNewsList(List<T> newsList) {
        this.newsList = newsList;
    }
}
