package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Consumption analysis of one member: overview figures, and the brands and goods bought with
 * their quantities and amounts. Each list is null when its key is missing. Figures are kept as
 * the server's text.
 */
public class ConsumptionAnalysisInfoBean {

    @SerializedName("overviews")
    private List<OverviewBean> overviews;

    @SerializedName("brands")
    private List<BrandBean> brands;

    @SerializedName("goods")
    private List<GoodsBean> goods;

    public List<OverviewBean> getOverviews() {
        return overviews;
    }

    public List<BrandBean> getBrands() {
        return brands;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * A labelled figure, e.g. total spend.
     */
    public static class OverviewBean {

        @SerializedName("key")
        private String key;

        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class BrandBean {

        @SerializedName("name")
        private String name;

        @SerializedName("quantity")
        private String quantity;

        @SerializedName("total_amount")
        private String totalAmount;

        public String getName() {
            return name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }

    public static class GoodsBean {

        @SerializedName("name")
        private String name;

        @SerializedName("quantity")
        private String quantity;

        @SerializedName("total_amount")
        private String totalAmount;

        public String getName() {
            return name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
