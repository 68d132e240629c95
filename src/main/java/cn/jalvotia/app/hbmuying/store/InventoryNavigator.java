/*
 * Lets a screen open the inventory from a function tap.
 */
package cn.jalvotia.app.hbmuying.store;

public interface InventoryNavigator {

    void openInventory();
}
