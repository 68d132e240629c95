/*
 * Adapter for list widgets such as ListView with a single row layout. getView gets a ViewHelper
 * through ViewHelper.obtain, reusing convertView when one is given, and passes it with the item to
 * convert for binding.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class SimpleListAdapter<T> extends BaseAdapter {

    /**
     * setItems clears and refills this list in place, so it must be non-null and mutable.
     */
    private List<T> items;
    private int layoutId;

    public SimpleListAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHelper helper = ViewHelper.obtain(convertView, parent, layoutId, position);
        convert(helper, items.get(position), position);
        return helper.getRoot();
    }

    public abstract void convert(ViewHelper helper, T item, int position);

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // When both are the same list, clearing would also empty the argument.
        if (items == this.items) {
            notifyDataSetChanged();
            return;
        }
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

}
