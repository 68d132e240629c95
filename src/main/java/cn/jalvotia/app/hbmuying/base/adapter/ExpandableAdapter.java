/*
 * Flattens a two-level group and child data set into the single row list RecyclerView expects.
 * getItemCount asks the subclass for group and child counts and rebuilds a cached list of (group,
 * child) pairs, one per row. getItemViewType and binding then read that cache by flat position,
 * pick a group or child row and forward to the matching create or bind callback. The notify
 * helpers turn group and child indexes back into flat positions by searching the same cache, so
 * the cache must match the rows RecyclerView currently shows.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder, G, C> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandableDataSource<GVH, CVH, G, C> {

    private static final String TAG = "ExpandableAdapter";

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    /**
     * One Point per row in display order: x is the group index and y is the child index within
     * that group, or -1 for the group's own row. Only getItemCount rebuilds it.
     */
    private List<Point> positions = new ArrayList<>();


    @Override
    public final int getItemViewType(int position) {
        return isGroupPosition(position) ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: " + viewType);
        switch (viewType) {
            case TYPE_GROUP:
                return onCreateGroupViewHolder(parent);
            case TYPE_CHILD:
                return onCreateChildViewHolder(parent);
            default:
                throw new IllegalArgumentException("do not support this(#" + viewType + ") view type");
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * RecyclerView calls this payload overload. The group index is read for both row kinds, and
     * each holder cast relies on the view type for this position having created a GVH or a CVH.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Log.d(TAG, "onBindViewHolder: " + position);
        final int groupPosition = getGroupPosition(position);
        if (isGroupPosition(position)) {
            onBindGroupViewHolder((GVH) holder, groupPosition, payloads);
        } else {
            onBindChildViewHolder((CVH) holder, groupPosition, getChildPosition(position), payloads);
        }
    }

    @Override
    public final int getItemCount() {
        int groups = getGroupCount();
        // The cache is cleared first, so a call with no groups leaves it empty and matches the
        // returned count of 0.
        positions.clear();
        if (groups == 0) {
            return 0;
        }
        // Counts one row per group plus its children. For example, groups with 2 and 0 children
        // give rows (0,-1), (0,0), (0,1), (1,-1) and a total of 4, which equals the cache size.
        int totals = groups;
        for (int groupPos = 0; groupPos < groups; groupPos++) {
            int childCount = getChildrenCount(groupPos);
            totals += childCount;
            positions.add(groupPoint(groupPos));
            for (int childPos = 0; childPos < childCount; childPos++) {
                positions.add(childPoint(groupPos, childPos));
            }
        }
        Log.d(TAG, "getItemCount: " + totals);
        return totals;
    }

    @Override
    public void onBindGroupViewHolder(@NonNull GVH holder, int groupPosition, @NonNull List<Object> payloads) {
        Log.d(TAG, "onBindGroupViewHolder: " + groupPosition);
        onBindGroupViewHolder(holder, groupPosition);
    }

    @Override
    public void onBindChildViewHolder(@NonNull CVH holder, int groupPosition, int childPosition, @NonNull List<Object> payloads) {
        Log.d(TAG, "onBindChildrenViewHolder: " + groupPosition + "," + childPosition);
        onBindChildViewHolder(holder, groupPosition, childPosition);
    }

    private Point groupPoint(int groupPos) {
        return new Point(groupPos, -1);
    }

    private Point childPoint(int groupPos, int childPos) {
        return new Point(groupPos, childPos);
    }

    private boolean isGroupPosition(int position) {
        Point point = positions.get(position);
        return point.y == -1;
    }

    private int getGroupPosition(int position) {
        Point point = positions.get(position);
        return point.x;
    }

    private int getChildPosition(int position) {
        Point point = positions.get(position);
        return point.y;
    }

    /**
     * Linear search that compares x and y of each Point; it returns -1 when the group has no row
     * in the cache.
     */
    public int getGroupFlatPosition(int groupPos) {
        return positions.indexOf(new Point(groupPos, -1));
    }

    public int getChildFlatPosition(int flatGroupPos, int childPos) {
        return positions.indexOf(new Point(flatGroupPos, childPos));
    }

    public final void notifyGroupChanged(int groupPos, boolean notifyChildren) {
        if (notifyChildren) {
            // A group's children follow its row directly, so the range starts at the group row and
            // covers 1 + child count rows.
            notifyItemRangeChanged(getGroupFlatPosition(groupPos), 1 + getChildrenCount(groupPos));
        } else {
            notifyItemChanged(getGroupFlatPosition(groupPos));
        }
    }

    public final void notifyChildChanged(int groupPos, int childPos) {
        notifyItemChanged(getChildFlatPosition(groupPos, childPos));
    }

    public final void notifyChildInserted(int groupPos, int childPos) {
        // The cache is rebuilt first so the new child's pair exists and its flat position can be
        // found; without this, indexOf returns -1.
        getItemCount();
        notifyItemInserted(getChildFlatPosition(groupPos, childPos));
    }

    public final void notifyGroupInserted(int groupPos, boolean childrenInserted) {
        getItemCount();
        if (childrenInserted) {
            notifyItemRangeInserted(getGroupFlatPosition(groupPos), 1 + getChildrenCount(groupPos));
        } else {
            notifyItemInserted(getGroupFlatPosition(groupPos));
        }
    }

    public final void notifyGroupRemoved(int groupPos) {
        // Children are counted from the cache, which still holds the rows from the last build,
        // rather than asked from the data source, so the removed range matches the rows last laid
        // out.
        notifyItemRangeRemoved(getGroupFlatPosition(groupPos), 1 + getChildRowCount(groupPos));
    }

    private int getChildRowCount(int groupPos) {
        int count = 0;
        for (Point point : positions) {
            if (point.x == groupPos && point.y != -1) {
                count++;
            }
        }
        return count;
    }

    public final void notifyChildRemoved(int groupPos, int childPos) {
        notifyItemRemoved(getChildFlatPosition(groupPos, childPos));
    }

    public final void notifyChildMoved(int fromGroupPos, int fromChildPos, int toGroupPos, int toChildPos) {
        notifyItemMoved(getChildFlatPosition(fromGroupPos, fromChildPos), getChildFlatPosition(toGroupPos, toChildPos));
    }
}
