/*
 * Builds the JSON request body for submitting a finished inventory count. newInstance joins the
 * converted goods list with the count's number, id and creation date taken from an
 * InventoryListNoInfoBean. The remark is not set there, so it stays null unless setRemark is
 * called afterwards. Unlike the draft body, each item carries only identifiers and the counted
 * quantity, with no stock or difference fields.
 */
package cn.jalvotia.app.hbmuying.bean.request;

import cn.jalvotia.app.hbmuying.bean.InventoriedGoodsBean;
import cn.jalvotia.app.hbmuying.bean.InventoryListNoInfoBean;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class InventorySubmitBean {

    @SerializedName("goodsList")
    private List<GoodsBean> goods;


    /**
     * Filled from the count's number in newInstance.
     */
    @SerializedName("batchCode")
    private String listNo;

    /**
     * Filled from the count's id in newInstance.
     */
    @SerializedName("groupId")
    private String listId;

    /**
     * Filled from the count's creation date string in newInstance.
     */
    @SerializedName("stockTime")
    private String createdTime;

    @SerializedName("remark")
    private String remark;

    /**
     * listNoInfo is dereferenced without a check, so it must not be null. A null goods collection
     * only yields a null goods list.
     */
    public static InventorySubmitBean newInstance(
            Collection<InventoriedGoodsBean> goods,
            InventoryListNoInfoBean listNoInfo) {
        InventorySubmitBean value = new InventorySubmitBean();
        value.setGoods(GoodsBean.asLocal(goods));
        value.setListNo(listNoInfo.getNo());
        value.setListId(listNoInfo.getId());
        value.setCreatedTime(listNoInfo.getCreatedDate());
        return value;
    }

    public void setListNo(String listNo) {
        this.listNo = listNo;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        public GoodsBean(String barcode, String id, String name, int quantityAfterInventory, String remark, String specificationId) {
            this.barcode = barcode;
            this.id = id;
            this.name = name;
            this.quantityAfterInventory = quantityAfterInventory;
            this.remark = remark;
            this.specificationId = specificationId;
        }

        /**
         * Remark is always null here, and the stock quantity is not carried over. Only barcode,
         * id, name, counted quantity and sku id reach the request.
         */
        private static GoodsBean asLocal(InventoriedGoodsBean goods) {
            if(goods == null) {
                return null;
            }
            final String id = goods.getId();
            final String name = goods.getName();
            final int quantityAfterInventory = goods.getQuantityAfterInventory();
            final String barcode = goods.getBarcode();
            final String specificationId = goods.getSpecificationId();
            return new GoodsBean(barcode, id, name, quantityAfterInventory, null, specificationId);
        }

        /**
         * A null collection returns null, and null elements become null entries in iteration
         * order.
         */
        public static List<GoodsBean> asLocal(Collection<InventoriedGoodsBean> goods) {
            if(goods == null) {
                return null;
            }
            List<GoodsBean> goodsBeen = new LinkedList<>();
            for (InventoriedGoodsBean good : goods) {
                goodsBeen.add(asLocal(good));
            }
            return goodsBeen;
        }

        @SerializedName("barcode")
        private String barcode;
        @SerializedName("gid")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("quantity")
        private int quantityAfterInventory;
        @SerializedName("remark")
        private String remark;
        @SerializedName("skuId")
        private String specificationId;
    }
}
