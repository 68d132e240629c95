/*
 * Returns the item at a position, for code that needs an adapter's data.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

public interface ItemSource<T> {
    T getItem(int position);
}
