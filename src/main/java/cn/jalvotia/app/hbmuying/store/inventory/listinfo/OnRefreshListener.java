/*
 * Callback with a single no-argument method; the list-detail fragment uses it to open the
 * list-making info dialog.
 */
package cn.jalvotia.app.hbmuying.store.inventory.listinfo;

public interface OnRefreshListener {

    /**
     * 刷新
     */
    void onRefresh();
}
