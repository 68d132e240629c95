/*
 * Helpers for header and footer rows in grid layouts. One forwards the attach to an adapter and,
 * when the layout manager is a GridLayoutManager, replaces its span lookup with one that asks a
 * callback and hands it the previous lookup. The other marks a row full span in staggered grids.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

public class SpanUtils {
    public static void setupGridSpanSizes(@NonNull RecyclerView recyclerView, RecyclerView.Adapter adapter, SpanSizeCallback callback) {
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
            // The previous lookup is captured before it is replaced so the callback can fall back
            // to it; reading it afterwards would return the new lookup and recurse.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.getSpanCount();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize2(gridLayoutManager, originalLookup, position);
                }
            });
        }
    }

    public interface SpanSizeCallback {
        int getSpanSize2(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup originalLookup, int position);
    }

    public static void setFullSpan2(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Other layout params are left unchanged, so this does nothing outside
        // StaggeredGridLayoutManager.
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }
}
