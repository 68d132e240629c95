/*
 * Navigation actions of the stocktaking screen, implemented by InventoryActivity.
 */
package cn.jalvotia.app.hbmuying.store.inventory.main;

/**
 * 商品盘点-交互接口
 */
public interface InventoryNavigator {
    void openRecords();

    void openScanner();

    void openSearch();

    void exitInventory();
}
