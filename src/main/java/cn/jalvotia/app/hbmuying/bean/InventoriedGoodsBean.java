/*
 * Room entity stored in the table tab_inventoried_goods that is also a Gson target, so each field
 * carries both a JSON key and a column name. It records one counted goods item: its stock
 * quantity, unit price, barcode, unit and the quantity after counting. Room reads and writes the
 * private fields through the public getters and setters, so each persisted field needs a matching
 * pair.
 */
package cn.jalvotia.app.hbmuying.bean;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tab_inventoried_goods")
public class InventoriedGoodsBean {

    @Ignore
    private static final String NO_ID = "";

    /**
     * The primary key column s_id; two beans with the same id refer to the same row.
     */
    @SerializedName(value = "gid")
    @ColumnInfo(name = "s_id")
    @PrimaryKey
    @NonNull
    private String id = NO_ID;

    @SerializedName(value = "gsId")
    @ColumnInfo(name = "s_specification_id")
    private String specificationId;

    @SerializedName(value = "gName")
    @ColumnInfo(name = "s_name")
    private String name;

    /**
     * 库存数量
     */
    @SerializedName(value = "gQuantity")
    @ColumnInfo(name = "i_quantity")
    private int quantity;

    @SerializedName(value = "gPrice")
    @ColumnInfo(name = "s_unit_price")
    private float unitPrice;

    @SerializedName(value = "gBarcode")
    @ColumnInfo(name = "s_barcode")
    private String barcode;

    /**
     * Kept in its own column next to quantity, so the counts before and after the inventory are
     * both stored; nothing here computes one from the other.
     */
    @SerializedName(value = "quantity")
    @ColumnInfo(name = "i_quantity_after_inventory")
    private int quantityAfterInventory;

    /** 单位 */
    @SerializedName(value = "unit")
    @ColumnInfo(name = "s_unit")
    private String unit;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getQuantityAfterInventory() {
        return quantityAfterInventory;
    }

    public void setQuantityAfterInventory(int quantityAfterInventory) {
        this.quantityAfterInventory = quantityAfterInventory;
    }

    public String getSpecificationId() {
        return specificationId;
    }

    public void setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
    }
}
