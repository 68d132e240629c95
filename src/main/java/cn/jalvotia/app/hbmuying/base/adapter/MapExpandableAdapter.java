/*
 * Backs the expandable adapter with a map from each group to its list of children. Group positions
 * are index positions in an ArrayMap, and child counts and children come from each group's list.
 * Binding resolves positions to the group or child object before calling the subclass's bindGroup
 * or bindChild. setData replaces the whole map and refreshes the list.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;

import java.util.List;
import java.util.Map;

public abstract class MapExpandableAdapter<GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder, G, C>
        extends ExpandableAdapter<GVH, CVH, G, C> {
    /**
     * Group order is the ArrayMap's index order, which need not match the iteration order of the
     * map passed to setData.
     */
    private final ArrayMap<G, List<C>> groupChildren = new ArrayMap<>();

    @Override
    public int getGroupCount() {
        return groupChildren.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getChildCount(getGroup(groupPosition));
    }

    @Override
    public G getGroup(int groupPosition) {
        return groupChildren.keyAt(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        final List<C> list = groupChildren.get(getGroup(groupPosition));
        // A group whose list is null yields a null child.
        return list == null ? null : list.get(childPosition);
    }


    @Override
    public void onBindGroupViewHolder(@NonNull GVH holder, int groupPosition) {
        bindGroup(holder, getGroup(groupPosition));
    }


    @Override
    public void onBindChildViewHolder(@NonNull CVH holder, int groupPosition, int childPosition) {
        bindChild(holder, getChild(groupPosition, childPosition));
    }

    @Override
    public void onBindChildViewHolder(@NonNull CVH holder, int groupPosition, int childPosition, @NonNull List<Object> payloads) {
        // The superclass logs and calls the two-argument bind, which calls bindChild.
        // bindChildWithPayloads then runs with the payloads and by default calls bindChild again.
        super.onBindChildViewHolder(holder, groupPosition, childPosition, payloads);
        bindChildWithPayloads(holder, getChild(groupPosition, childPosition), payloads);
    }

    @Override
    public void onBindGroupViewHolder(@NonNull GVH holder, int groupPosition, @NonNull List<Object> payloads) {
        super.onBindGroupViewHolder(holder, groupPosition, payloads);
        bindGroupWithPayloads(holder, getGroup(groupPosition), payloads);
    }

    public int getChildCount(G group) {
        final List<C> list = groupChildren.get(group);
        return list == null ? 0 : list.size();
    }

    public void bindGroupWithPayloads(@NonNull GVH holder, G group, List<Object> payloads) {
        bindGroup(holder, group);
    }

    public void bindChildWithPayloads(@NonNull CVH holder, C child, List<Object> payloads) {
        bindChild(holder, child);
    }

    public abstract void bindGroup(@NonNull GVH holder, G group);

    public abstract void bindChild(@NonNull CVH holder, C child);

    public void setData(Map<G, List<C>> data) {
        groupChildren.clear();
        if (data != null) {
            groupChildren.putAll(data);
        }
        // Full refresh: RecyclerView then queries getItemCount again, which rebuilds the row
        // cache.
        notifyDataSetChanged();
    }
}
