/*
 * Store-level statistics from one response: trade and service totals plus two lists of entries,
 * read from the data_store and data_service keys.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreDataBean {

    /**
     * Both totals are ints and stay 0 when their key is missing.
     */
    @SerializedName("total_trade")
    private int totalTrade;
    @SerializedName("total_service")
    private int totalService;
    @SerializedName("data_store")
    private List<StoreMemberStatisticBean> storeMemberStatistics;
    @SerializedName("data_service")
    private List<StoreFollowupServiceBean> storeFollowupServices;

    public List<StoreMemberStatisticBean> getStoreMemberStatistics() {
        return storeMemberStatistics;
    }

    public List<StoreFollowupServiceBean> getStoreFollowupServices() {
        return storeFollowupServices;
    }

    public int getTotalService() {
        return totalService;
    }

    public int getTotalTrade() {
        return totalTrade;
    }
}
