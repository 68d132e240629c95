/*
 * Wraps a set of counting-card data from JSON: the count, an isPaid int flag and the card list
 * under data. Setters let callers replace any of these after parsing.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountingCardListInfoBean {

    @SerializedName("count")
    private int count;

    @SerializedName("isPaid")
    private int isPaid;

    @SerializedName("data")
    private List<CountingCardBean> countingCards;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    /**
     * Null when the JSON has no data key.
     */
    public List<CountingCardBean> getCountingCards() {
        return countingCards;
    }

    public void setCountingCards(List<CountingCardBean> countingCards) {
        this.countingCards = countingCards;
    }
}
