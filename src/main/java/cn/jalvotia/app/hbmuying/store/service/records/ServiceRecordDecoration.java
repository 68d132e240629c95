/*
 * Draws an inset divider above each service record row, except the first row and a row that
 * directly follows the statistics row. getItemOffsets reserves the divider's intrinsic height at
 * the top of those rows, and onDraw paints the drawable into that gap. Both ask shouldDrawDivider,
 * which reads view types from ServiceRecordsAdapter, so the decoration only works on a
 * RecyclerView that uses that adapter.
 */
package cn.jalvotia.app.hbmuying.store.service.records;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class ServiceRecordDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int dividerHeight;

    /**
     * Reused for every child in onDraw, so no Rect is allocated per frame.
     */
    private Rect bounds = new Rect();

    public ServiceRecordDecoration(Context context) {
        divider = context.getDrawable(R.drawable.divider_left_inset);

        // The reserved gap and the painted strip both use this height.
        dividerHeight = divider.getIntrinsicHeight();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (shouldDrawDivider(view, parent)) {
            // Only the top offset is set, so the divider sits in space opened above the row.
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        // Saved so that restore at the end removes the padding clip applied below.
        c.save();

        final int left;
        final int right;
        // With clipToPadding, dividers stay inside the padded area; without it, they span the full
        // width of the list.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);

            if (shouldDrawDivider(child, parent)) {
                // Adding translationY keeps the divider moving with its row during item
                // animations.
                final int top = bounds.top + Math.round(child.getTranslationY());
                final int bottom = top + dividerHeight;
                drawDivider(left, top, right, bottom, c);
            }
        }

        c.restore();
    }

    private void drawDivider(int left, int top, int right, int bottom, Canvas canvas) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    // A divider goes above a record item unless it directly follows the statistics item.
    private boolean shouldDrawDivider(View view, RecyclerView parent) {
        // This cast requires the list's adapter to be a ServiceRecordsAdapter.
        ServiceRecordsAdapter adapter = (ServiceRecordsAdapter) parent.getAdapter();

        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        // A view that is being removed can report NO_POSITION (-1); that fails position > 0, so it
        // gets no divider.
        final int position = parent.getChildAdapterPosition(view);

        boolean isRecord = viewHolder.getItemViewType() == ServiceRecordsAdapter.VIEW_TYPE_RECORD;

        // Example: with statistics at 0 and records at 1, 2 and 3, dividers go above 2 and 3 only,
        // because record 1 follows the statistics row.
        boolean isSecondRecord = position > 0
                && adapter.getItemViewType(position - 1) != ServiceRecordsAdapter.VIEW_TYPE_STATISTICS;

        return isRecord && isSecondRecord;
    }

}
