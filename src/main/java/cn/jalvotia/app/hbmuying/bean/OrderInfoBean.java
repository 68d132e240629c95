/*
 * Holds one sales order as parsed from JSON by Gson, with its totals, people, payment details and
 * the goods sold. Gson fills each private field by its @SerializedName key, and the getters only
 * read those values back, since the class has no setters. A key missing from the JSON leaves its
 * field at the Java default: null for strings and the list, 0 for numbers.
 */
package cn.jalvotia.app.hbmuying.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderInfoBean {

    @SerializedName("order_id")
    private String id;
    @SerializedName("order_sn")
    private String orderNo;
    @SerializedName("goods_amount")
    private float goodsAmount;
    @SerializedName("order_amount")
    private float orderAmount;
    @SerializedName("real_money")
    private float realMoney;
    /**
     * Coupon and points reductions come in as separate keys from the totals; nothing in this class
     * adds or subtracts them.
     */
    @SerializedName("coupon_money")
    private float couponDiscount;
    @SerializedName("integrals_money")
    private float pointDiscount;
    @SerializedName("")
    private int paymentType;
    @SerializedName("payment_name")
    private String paymentName;
    @SerializedName("seller_name")
    private String salesman;
    @SerializedName("buyer_name")
    private String buyer;
    @SerializedName("postscript")
    private String remarks;
    @SerializedName("sale_time")
    private String time;
    @SerializedName("sales_type")
    private String salesType;
    @SerializedName("goods_list")
    private List<GoodsBean> goodsList;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public float getGoodsAmount() {
        return goodsAmount;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public float getRealMoney() {
        return realMoney;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getSalesman() {
        return salesman;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTime() {
        return time;
    }

    public String getBuyer() {
        return buyer;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public float getCouponDiscount() {
        return couponDiscount;
    }

    public String getSalesType() {
        return salesType;
    }

    public float getPointDiscount() {
        return pointDiscount;
    }


    /**
     * One line item of the order. Unlike the order-level totals, its price and money values are
     * kept as strings exactly as received, while status and quantity are parsed as ints.
     */
    public static class GoodsBean {

        @SerializedName("goods_name")
        private String name;
        @SerializedName("goods_image")
        private String image;
        /**
         * Read from the return_status key, so this is the item's return state as an int code;
         * absent means 0.
         */
        @SerializedName("return_status")
        private int status;
        @SerializedName("price")
        private String price;
        @SerializedName("discount_price")
        private String realPrice;
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("real_money")
        private String realMoney;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getPrice() {
            return price;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public int getStatus() {
            return status;
        }

        public String getRealMoney() {
            return realMoney;
        }
    }
}
