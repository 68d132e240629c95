package cn.jalvotia.app.hbmuying.base.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView.ItemDecoration 位置装饰
 * <p>
 * <p>
 * PositionItemDecoration
 */

public class PositionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Draw any appropriate decorations into the Canvas supplied to the RecyclerView.
     * Any content drawn by this method will be drawn before the item views are drawn,
     * and will thus appear underneath the views.
     *
     * @param c      Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     * @param state  The current state of RecyclerView
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The base ItemDecoration does nothing here. All drawing comes from subclass hooks.
        super.onDraw(c, parent, state);
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            // This can be RecyclerView.NO_POSITION (-1) for a view being removed, and that value
            // is passed on to the hooks.
            final int position = parent.getChildAdapterPosition(child);
            // One hook serves both passes. over is false beneath the items and true in onDrawOver
            // above them.
            if (shouldDraw(false, position)) {
                drawItem(c, parent, state, position, child);
            }
        }
    }


    /**
     * Draw any appropriate decorations into the Canvas supplied to the RecyclerView.
     * Any content drawn by this method will be drawn after the item views are drawn
     * and will thus appear over the views.
     *
     * @param c      Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     * @param state  The current state of RecyclerView.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (shouldDraw(true, position)) {
                drawItemOver(c, parent, state, position, child);
            }
        }
    }

    /**
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // When this returns false, outRect keeps the zeroed values RecyclerView supplies, so the
        // item gets no extra space.
        if (shouldOffset(position)) {
            setItemOffsets(outRect, view, parent, state, position);
        }
    }

    /**
     * Called only when shouldOffset returned true for the same position.
     */
    protected void setItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
    }

    /**
     * All hooks default to no-ops or false, so an unmodified instance adds no space and draws
     * nothing.
     */
    protected boolean shouldOffset(int position) {
        return false;
    }

    protected boolean shouldDraw(boolean over, int position) {
        return false;
    }

    protected void drawItemOver(Canvas canvas, RecyclerView parent, RecyclerView.State state, int position, View child) {
    }

    protected void drawItem(Canvas canvas, RecyclerView parent, RecyclerView.State state, int position, View child) {
    }
}
