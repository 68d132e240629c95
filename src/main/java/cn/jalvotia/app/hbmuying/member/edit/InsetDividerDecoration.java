/*
 * Draws a full-width divider strip above list rows, using the height of the inset divider
 * drawable. getItemOffsets reserves that height at the top of each row and onDraw paints the
 * drawable into the reserved gap. Both ask shouldSkipDivider, so the gap and the painted strip
 * always agree.
 */
package cn.jalvotia.app.hbmuying.member.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class InsetDividerDecoration extends RecyclerView.ItemDecoration {

  private static final int EDITABLE_ITEM_TYPE = R.layout.editable_member_item;
  private final Rect bounds = new Rect();
  private Drawable divider;

  public InsetDividerDecoration(Context context) {
    this.divider = context.getDrawable(R.drawable.divider_left_inset);
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect,
                             @NonNull View view,
                             @NonNull RecyclerView parent,
                             @NonNull RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    if (shouldSkipDivider(view, parent)) {
      return;
    }
    // Only the top offset is set, so the divider sits above the row and never below it.
    outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
  }

  @Override
  public void onDraw(@NonNull Canvas c,
                     @NonNull RecyclerView parent,
                     @NonNull RecyclerView.State state) {
    super.onDraw(c, parent, state);

    int left, right;
    boolean clipToPadding = parent.getClipToPadding();
    c.save();
    // With clipToPadding the divider spans only the padded area and drawing is clipped to it;
    // otherwise it spans the whole width.
    if (clipToPadding) {
      left = parent.getPaddingLeft();
      right = parent.getWidth() - parent.getPaddingRight();
      c.clipRect(
          left,
          parent.getPaddingTop(),
          right,
          parent.getHeight() - parent.getPaddingBottom());
    } else {
      left = 0;
      right = parent.getWidth();
    }

    int childCount = parent.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View view = parent.getChildAt(i);

      // The decorated bounds include the offset added in getItemOffsets, so bounds.top is the top
      // of the reserved gap.
      parent.getDecoratedBoundsWithMargins(view, bounds);
      if (shouldSkipDivider(view, parent)) {
        continue;
      }
      int top = bounds.top;
      int bottom = top + divider.getIntrinsicHeight();
      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
    c.restore();
  }

  // 紧跟在非成员项后面的成员项上方不画分割线
  private boolean shouldSkipDivider(@NonNull View view, @NonNull RecyclerView parent) {
    RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
    int adapterPosition = viewHolder.getAdapterPosition();
    RecyclerView.Adapter adapter = parent.getAdapter();
    int viewType = viewHolder.getItemViewType();
    if (adapter == null) {
      throw new IllegalStateException("parent has no adapter");
    }
    // A row is skipped only when it is an editable member row, is neither first nor last, and the
    // row before it has another type. Example: with types index, member, member, index, member at
    // positions 0 to 4, only position 1 is skipped; position 4 is last, so it still gets a
    // divider.
    return viewType == EDITABLE_ITEM_TYPE
        && adapterPosition > 0
        && adapterPosition < adapter.getItemCount() - 1
        && adapter.getItemViewType(adapterPosition - 1) != EDITABLE_ITEM_TYPE;
  }
}
