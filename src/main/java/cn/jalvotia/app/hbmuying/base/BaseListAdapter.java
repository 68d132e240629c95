/*
 * Keeps its own list of items and drives a RecyclerView adapter from it. The item count and
 * binding read from that list, and each mutator changes the list and then sends the matching
 * RecyclerView notification so the view updates. Subclasses supply bindItem for full binds and may
 * override bindItemWithPayloads for partial updates.
 */
package cn.jalvotia.app.hbmuying.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import cn.jalvotia.app.hbmuying.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 优化了简单的列表操作
 */

public abstract class BaseListAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {


    /**
     * The single backing list. getItems returns this same instance, so changes made through it
     * skip the notifications sent by the methods below.
     */
    private final List<D> items = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. A non-empty one, such as one from
        // notifyItemChanged(pos, payload), goes to the payload hook, which does nothing unless it
        // is overridden.
        if (payloads.isEmpty()) {
            bindItem(holder, position, getItem(position));
        } else {
            bindItemWithPayloads(holder, position, getItem(position), payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindItem(holder, position, getItem(position));
    }

    /**
     * 无payload数据时调用该方法
     *
     * @param holder   holder
     * @param position postion
     * @param item     item data
     */
    public abstract void bindItem(@NonNull VH holder, int position, D item);

    /**
     * 如果payload不为空 则调用该方法
     *
     * @param holder   holder
     * @param position postion
     * @param item     item
     * @param payloads data
     */
    public void bindItemWithPayloads(@NonNull VH holder, int position, D item, @NonNull List<Object> payloads) {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null or empty list just clears the adapter, and in either case the whole data set is
     * redrawn.
     */
    public void replaceAll(@Nullable List<D> lst) {
        items.clear();
        if (!StringUtils.isEmpty(lst)) {
            items.addAll(lst);
        }
        notifyDataSetChanged();
    }

    public void appendAll(@Nullable List<D> lst) {
        if (!StringUtils.isEmpty(lst)) {
            // The start index is read before adding. With 10 items and 3 new ones, this calls
            // notifyItemRangeInserted(10, 3).
            int start = items.size();
            items.addAll(lst);
            notifyItemRangeInserted(start, lst.size());
        }
    }

    public void removeItem(D item) {
        if (item == null) return;
        // indexOf matches with equals, so only the first equal item is removed. An item that is
        // not present changes nothing and sends no notification.
        int posi = items.indexOf(item);
        if (posi != -1) {
            items.remove(posi);
            notifyItemRemoved(posi);
        }
    }

    public void removeItems(Collection<D> collection) {
        if (StringUtils.isEmpty(collection)) return;
        // removeAll drops every equal element at positions that are not tracked, so a full refresh
        // follows instead of per-item notifications.
        items.removeAll(collection);
        notifyDataSetChanged();
    }

    public D getItem(int posi) {
        return items.get(posi);
    }

    public int indexOf(D item) {
        return items.indexOf(item);
    }

    public boolean isEmpty() {
        return StringUtils.isEmpty(items);
    }

    public List<D> getItems() {
        return items;
    }
}
