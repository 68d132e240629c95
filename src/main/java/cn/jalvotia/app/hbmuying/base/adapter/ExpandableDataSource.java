/*
 * Callbacks ExpandableAdapter relies on: creating group and child holders, binding them with or
 * without payloads, and reporting group and child counts and objects. Each position here is a
 * group index or a child index within its group, never a flat list position.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public interface ExpandableDataSource<GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder, G, C> {
    GVH onCreateGroupViewHolder(ViewGroup parent);

    CVH onCreateChildViewHolder(ViewGroup parent);

    void onBindGroupViewHolder(@NonNull GVH holder, int groupPosition);

    void onBindGroupViewHolder(@NonNull GVH holder, int groupPosition, @NonNull List<Object> payloads);

    void onBindChildViewHolder(@NonNull CVH holder, int groupPosition, int childPosition);

    void onBindChildViewHolder(@NonNull CVH holder, int groupPosition, int childPosition, @NonNull List<Object> payloads);

    int getGroupCount();

    int getChildrenCount(int groupPosition);

    G getGroup(int groupPosition);

    C getChild(int groupPosition, int childPosition);
}
