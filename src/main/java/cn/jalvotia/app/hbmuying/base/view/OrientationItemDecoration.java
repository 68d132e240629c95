package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.utils.StringUtils;

/**
 * Base class for providing a common interface for decoration for vertical or horizontal
 * oriented {@linkplain RecyclerView RecyclerViews}.
 * <p/>
 * OrientationItemDecoration
 */
public abstract class OrientationItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Horizontal Orientation flag
     */
    public static final int HORIZONTAL = 0;
    /**
     * Vertical Orientation flag
     */
    public static final int VERTICAL = 1;

    /**
     * These rects are reused on every draw to avoid allocating inside onDraw.
     */
    private final Context context;
    private final Rect decoratedBounds = new Rect();
    private final Rect clipBounds = new Rect();
    /**
     * Defaults to 0 (HORIZONTAL) until setOrientation is called.
     */
    private int orientation;

    public OrientationItemDecoration(Context context) {
        this.context = StringUtils.checkNotNull(context, "context cannot be null");
    }

    /**
     * Only HORIZONTAL or VERTICAL is accepted. Any other value throws and leaves the current
     * orientation unchanged.
     */
    public OrientationItemDecoration setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        return this;
    }

    /**
     * Returns a valid {@linkplain Context}
     *
     * @return valid {@linkplain Context}
     */
    public Context getContext() {
        return context;
    }

    /**
     * Returns the attached orientation
     *
     * @return attached orientation
     */
    public int getOrientation() {
        return orientation;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // save/restore bracket the clipRect calls, so the clip does not leak into later drawing on
        // this canvas.
        canvas.save();
        final boolean isVertical = orientation == VERTICAL;
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        // With clipToPadding, dividers span only the padded interior. For example, width 400 with
        // 16 padding on each side gives left 16 and right 384. Without it they span the full width
        // or height.
        if (parent.getClipToPadding()) {
            if (isVertical) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(left, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            }
        } else {
            if (isVertical) {
                right = parent.getWidth();
            } else {
                bottom = parent.getHeight();
            }
        }
        // Only the cross-axis extent is filled in. Main-axis coordinates stay 0, and subclasses
        // take them from decoratedBounds.
        clipBounds.set(left, top, right, bottom);

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // decoratedBounds includes the child's margins and the offsets from getItemOffsets. It
            // is overwritten for each child.
            parent.getDecoratedBoundsWithMargins(child, decoratedBounds);
            drawDivider(canvas, parent, child, clipBounds, decoratedBounds, isVertical);
        }
        canvas.restore();
    }

    /**
     * Draw a decoration per child or based on its {@param decoratedBounds}
     *
     * @param canvas          {@linkplain Canvas} for drawing
     * @param parent          {@linkplain RecyclerView} for dividing
     * @param child           {@linkplain View} to draw
     * @param clipBounds      maximum bounds that can be drawn upon
     * @param decoratedBounds {@linkplain View} bounds after decoration pre calculations
     * @param isVertical      is the orientation vertical
     */
    protected abstract void drawDivider(Canvas canvas, RecyclerView parent, View child,
            Rect clipBounds, Rect decoratedBounds, boolean isVertical);


}
