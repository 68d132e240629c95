/*
 * Wraps one page of a paged server response: the page's items, paging counters and an optional
 * list of index strings. Gson fills the fields from the named keys, and getNextPage works out the
 * next page number from currentPage and totalPage.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageBean<T> {

    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("recordCount")
    private int recordCount;
    @SerializedName("totalPage")
    private int totalPage;
    @SerializedName("items")
    private List<T> items;
    @SerializedName("indexs")
    private List<String> indexes;


    public int getRecordCount() {
        return recordCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getItems() {
        return items;
    }

    public List<String> getIndexes() {
        return indexes;
    }

    /**
     * Returns currentPage + 1 while currentPage is at least 0 and below totalPage, and null
     * otherwise, so callers can stop paging on null. For example, page 2 of 5 gives 3; page 5 of 5
     * gives null; page -1 gives null.
     */
    public Integer getNextPage() {
        Integer result = null;
        if (currentPage >= 0 && currentPage < totalPage) {
            result = currentPage + 1;
        }
        return result;
    }
}
