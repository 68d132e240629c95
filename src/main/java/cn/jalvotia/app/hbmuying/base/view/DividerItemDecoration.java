/*
 * Adds dividers between RecyclerView items in one of two modes: a dimension mode that only
 * reserves empty space through getItemOffsets, and a drawable mode that also paints a Drawable
 * into that space. Bit flags choose where dividers go: before the first item, before every other
 * item, and after the last item. getItemOffsets and drawDivider use the same hasLeadingDivider and
 * hasTrailingDivider checks, so the painted area matches the reserved gap. Painting runs through
 * the parent class's onDraw, which clips to the padding and calls drawDivider for each visible
 * child.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

/**
 * 分割线
 * <p>
 * DividerItemDecoration
 */
public class DividerItemDecoration extends OrientationItemDecoration {

    /**
     * Dont draw any divider
     */
    public static final int FLAG_NONE = 0;
    /**
     * Draw divider before the first child
     */
    public static final int FLAG_FIRST = 1;
    /**
     * Draw divider before any child except from the first
     */
    public static final int FLAG_MIDDLE = 1 << 1;
    /**
     * Draw divider after the final child
     */
    public static final int FLAG_LAST = 1 << 2;
    /**
     * Draw divider over all the children
     */
    public static final int FLAG_ALL = FLAG_FIRST | FLAG_MIDDLE | FLAG_LAST;

    private static final String TAG = "DividerItem";

    private static final int MODE_DIMENSION = 0;
    private static final int MODE_DRAWABLE = 1;

    /**
     * Starts in dimension mode with dividerSize 0, so until a setter is called no space is
     * reserved and nothing is drawn.
     */
    private int mode = MODE_DIMENSION;
    private Drawable divider;
    private int dividerSize;
    /**
     * The default places a divider before every item except the first, which puts dividers only
     * between items.
     */
    private int flags = FLAG_MIDDLE;

    public DividerItemDecoration(Context context, int orientation) {
        super(context);
        setOrientation(orientation);
    }

    /**
     * 为RecyclerView子View分割线绘制指定的``Drawable``对象
     *
     * @param divider ``Drawable``对象
     * @return ``DividerItemDecoration``
     */
    public DividerItemDecoration setDrawable(@NonNull Drawable divider) {
        this.divider = divider;
        // Whichever of setDrawable and setDimension runs last decides the mode, since each one
        // switches it.
        mode = MODE_DRAWABLE;
        return this;
    }

    /**
     * 为RecyclerView子View设置指定尺寸的分割线间距（不绘制）
     *
     * @param size 分割线尺寸
     * @return ``DividerItemDecoration``
     */
    public DividerItemDecoration setDimension(int size) {
        dividerSize = size;
        mode = MODE_DIMENSION;
        return this;
    }

    public DividerItemDecoration setDrawableResource(@DrawableRes int drawableId) {
        return setDrawable(getContext().getDrawable(drawableId));
    }

    public DividerItemDecoration setDimensionResource(@DimenRes int drawableRes) {
        return setDimension(getContext().getResources().getDimensionPixelSize(drawableRes));
    }


    public DividerItemDecoration setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    /**
     * In drawable mode the size is the drawable's intrinsic extent across the divider: its width
     * for a horizontal list and its height for a vertical one. In dimension mode it is the stored
     * pixel size.
     */
    private int getDividerSize() {
        switch (mode) {
            case MODE_DRAWABLE:
                return getOrientation() == HORIZONTAL
                        ? divider.getIntrinsicWidth()
                        : divider.getIntrinsicHeight();
            case MODE_DIMENSION:
                return dividerSize;
            default:
                return 0;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // hasFlag(FLAG_NONE) is true only when flags is exactly 0; in that case no offset is added
        // at all.
        if (hasFlag(FLAG_NONE)) {
            return;
        }

        if (getOrientation() == VERTICAL) {
            // A leading divider reserves space above the item, and set() clears the other sides
            // first. The trailing check runs after it and adds bottom space on the last item, so
            // with FLAG_ALL a single-item list gets gaps both above and below.
            if (hasLeadingDivider(view, parent)) {
                outRect.set(0, getDividerSize(), 0, 0);
            }
            if (hasTrailingDivider(view, parent)) {
                Log.d(TAG, "getItemOffsets: back");
                outRect.bottom = getDividerSize();
            }
        } else {
            // Horizontal lists mirror the vertical case, using left in place of top and right in
            // place of bottom.
            if (hasLeadingDivider(view, parent)) {
                outRect.set(getDividerSize(), 0, 0, 0);
            }
            if (hasTrailingDivider(view, parent)) {
                outRect.right = getDividerSize();
            }
        }
    }


    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Drawing is skipped when there is no layout manager, when no flag is set, or in dimension
        // mode, where the gap stays empty; otherwise the parent onDraw walks the visible children.
        if (parent.getLayoutManager() == null) {
            Log.e(TAG, "the  layoutManager of parent could not be null");
            return;
        }
        if (hasFlag(FLAG_NONE)) {
            Log.i(TAG, "the divider mode is #FLAG_NONE");
            return;
        }
        if (mode == MODE_DIMENSION) {
            Log.i(TAG, "the drawable mode is #MODE_DIMENSION");
            return;
        }
        super.onDraw(canvas, parent, state);
    }

    @Override
    protected void drawDivider(Canvas canvas, RecyclerView parent, View child, Rect clipBounds, Rect decoratedBounds, boolean isVertical) {
        int start; // the starting pixel where the divider line should be drawn
        int end; // the ending pixel where the divider line should be drawn
        if (isVertical) {
            if (hasLeadingDivider(child, parent)) {
                // The divider fills the top of the decorated bounds, which include the offset
                // reserved in getItemOffsets. It is shifted by translationY so it moves with the
                // item during animations: decorated top 100, translation 0 and size 2 give a
                // divider from 100 to 102.
                start = decoratedBounds.top + Math.round(child.getTranslationY());
                end = start + getDividerSize();
                drawRect(clipBounds.left, start, clipBounds.right, end, canvas);
            }
            if (hasTrailingDivider(child, parent)) {
                // The trailing divider ends at the bottom edge of the decorated bounds and extends
                // size pixels upward into the reserved bottom gap.
                end = decoratedBounds.bottom + Math.round(child.getTranslationY());
                start = end - getDividerSize();
                drawRect(clipBounds.left, start, clipBounds.right, end, canvas);
            }
        } else {
            if (hasLeadingDivider(child, parent)) {
                start = decoratedBounds.left + Math.round(child.getTranslationX());
                end = start + getDividerSize();
                drawRect(start, clipBounds.top, end, clipBounds.bottom, canvas);
            }
            if (hasTrailingDivider(child, parent)) {
                final int right = decoratedBounds.right + Math.round(child.getTranslationX());
                drawRect(right - getDividerSize(), clipBounds.top, right, clipBounds.bottom,
                        canvas);
            }
        }
    }

    /**
     * Only reached in drawable mode, which only setDrawable turns on, so divider has been set.
     */
    private void drawRect(int left, int top, int right, int bottom, Canvas canvas) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }

    private boolean hasLeadingDivider(View child, RecyclerView recyclerView) {
        // Position 0 counts as first. Any other value, including RecyclerView.NO_POSITION for a
        // child being removed, is tested against FLAG_MIDDLE.
        final int flag = recyclerView.getChildAdapterPosition(child) == 0
                ? FLAG_FIRST : FLAG_MIDDLE;
        return hasFlag(flag);
    }

    private boolean hasTrailingDivider(View child, RecyclerView recyclerView) {
        // True only for the adapter's last position, such as position 9 of 10 items, and only when
        // FLAG_LAST is set.
        return recyclerView.getChildAdapterPosition(child)
                == recyclerView.getAdapter().getItemCount() - 1
                && hasFlag(FLAG_LAST);
    }

    /**
     * Other flags are tested bit by bit: flags 5 (FIRST|LAST) gives 5 & 2 = 0 for FLAG_MIDDLE, so
     * no dividers appear between items.
     */
    private boolean hasFlag(int check) {
        if (check == FLAG_NONE) {
            return flags == FLAG_NONE;
        }
        return (flags & check) != 0;
    }
}
