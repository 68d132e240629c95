/*
 * Draws grid lines between the cells of a RecyclerView laid out by a GridLayoutManager. Each cell
 * outside the last row gets a horizontal divider below it, and each cell outside the last column
 * gets a vertical divider on its right. getItemOffsets reserves the drawables' intrinsic height
 * and width as the gaps, and onDraw paints into those gaps, so both must use the same last-row and
 * last-column tests. Rows and columns come from the grid's SpanSizeLookup, so cells spanning
 * several columns are placed by their span position. Any other layout manager throws
 * IllegalStateException.
 */
package cn.jalvotia.app.hbmuying.member.countingcards;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

	private final Context context;

	private final Drawable dividerDrawable;
	private final Drawable verticalDividerDrawable;

	/**
	 * Reused for every child in onDraw, so drawing allocates no new Rect per cell.
	 */
	private final Rect bounds = new Rect();

	public GridDividerDecoration(Context context) {
		this.context = context;
		// Horizontal divider; its intrinsic height is the bottom gap reserved below each cell.
		dividerDrawable = context.getDrawable(R.drawable.divider);
		// Vertical divider; its intrinsic width is the right gap reserved beside each cell.
		verticalDividerDrawable = context.getDrawable(R.drawable.divider_v_inset);
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		if (!isLastRow(view, parent)) {
            //除去最后一行需要设置bottom offset
			outRect.bottom = dividerDrawable.getIntrinsicHeight();
		}
		if (!isLastColumn(view, parent)) {
            //除去最后一列需要设置right offset
			outRect.right = verticalDividerDrawable.getIntrinsicWidth();
		}
	}

	@Override
	public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDraw(c, parent, state);

		c.save();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			parent.getDecoratedBoundsWithMargins(child, bounds);

            //竖线
			if (!isLastColumn(child, parent)) {
				// Child translation is added, so dividers follow cells while item animations move
				// them.
				int top = bounds.top + Math.round(child.getTranslationY());
				// Outside the last row, the vertical line is lengthened by the horizontal
				// divider's height, so it also crosses the gap below the cell and the two lines
				// meet.
				int bottom = bounds.bottom + Math.round(child.getTranslationY()) +
						(isLastRow(child, parent) ? 0 : dividerDrawable.getIntrinsicHeight());
				int right = bounds.right + Math.round(child.getTranslationX());
				// The line is placed at the right edge of the decorated bounds, inside the right
				// offset reserved in getItemOffsets.
				int left = right - verticalDividerDrawable.getIntrinsicWidth();
				verticalDividerDrawable.setBounds(left, top, right, bottom);
				verticalDividerDrawable.draw(c);
			}
			if (!isLastRow(child, parent)) {//横线
				int bottom = bounds.bottom + Math.round(child.getTranslationY());
				// The horizontal line fills the bottom offset, spanning the cell's full decorated
				// width.
				int top = bottom - dividerDrawable.getIntrinsicHeight();
				int l = bounds.left + Math.round(child.getTranslationX());
				int r = bounds.right + Math.round(child.getTranslationX());
				dividerDrawable.setBounds(l, top, r, bottom);
				dividerDrawable.draw(c);
			}
		}

		// Restores the canvas state saved before the loop.
		c.restore();
	}

	private int getRowIndex(int childAdapterPos, RecyclerView parent) {
		GridLayoutManager grid = getGridLayoutManager(parent);
		int spanCount = grid.getSpanCount();
		int spanGroupIndex = getSpanSizeLookup(parent).getSpanGroupIndex(childAdapterPos, spanCount);
		return spanGroupIndex;
	}

	private int getColumnIndex(int childAdapterPos, RecyclerView parent) {
		GridLayoutManager grid = getGridLayoutManager(parent);
		int spanCount = grid.getSpanCount();
		int spanIndex = getSpanSizeLookup(parent).getSpanIndex(childAdapterPos, spanCount);
		return spanIndex;
	}

	private boolean isLastRow(View view, RecyclerView parent) {
		// Compares this cell's row with the row of the last adapter item. With 3 spans and 7
		// single-span items, item 5 is in row 1 and item 6 is in row 2, so item 5 gets a bottom
		// gap.
		return getRowIndex(parent.getChildAdapterPosition(view), parent) == getRowIndex(parent.getAdapter().getItemCount() - 1, parent);
	}

	/**
	 * In the same example item 5 has span index 2, which equals spanCount - 1, so it is in the
	 * last column and gets no right gap or vertical line.
	 */
	private boolean isLastColumn(View view, RecyclerView parent) {
		// span indexes are zero-based
		return getColumnIndex(parent.getChildAdapterPosition(view), parent) == getGridLayoutManager(parent).getSpanCount() - 1;
	}

	private GridLayoutManager getGridLayoutManager(RecyclerView parent) {
		RecyclerView.LayoutManager glm = parent.getLayoutManager();
		if (glm == null || !(glm instanceof GridLayoutManager)) {
			throw new IllegalStateException("recyclerView has no layoutManager or its layoutManager isn't GridLayoutManager");
		}
		return (GridLayoutManager) glm;
	}

	private GridLayoutManager.SpanSizeLookup getSpanSizeLookup(RecyclerView parent) {
		GridLayoutManager lm = getGridLayoutManager(parent);
		return lm.getSpanSizeLookup();
	}
}
