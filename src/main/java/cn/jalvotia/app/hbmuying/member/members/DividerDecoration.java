/*
 * Draws a divider above each member row in the members list except the first row of each run of
 * member rows, and reserves matching space for it. getItemOffsets and onDraw apply the same rule
 * through getViewType and isFirstInGroup, so the strip left above a row is exactly where the
 * divider is painted. Index rows get no offset and no divider.
 */
package cn.jalvotia.app.hbmuying.member.members;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for every child in onDraw so that no Rect is allocated per row per frame.
     */
    private final Rect tmpBounds = new Rect();

    private Drawable divider;

    public DividerDecoration(Context context) {
        this.divider = context.getDrawable(R.drawable.divider_dark);
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // The save here and the restore at the end limit the padding clip to this draw pass.
        c.save();
        int left;
        int right;
        // With clipToPadding on, dividers span only the padded width and are clipped out of the
        // padding area; otherwise they run the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();

            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // 只处理 会员项
            if (getViewType(child, parent) != MembersAdapter.MEMBER_LAYOUT_RES
                    || isFirstInGroup(child, parent)) {
                continue;
            }

            parent.getDecoratedBoundsWithMargins(child, tmpBounds);
            // Adding translationY keeps the divider attached to a row while it animates. The
            // divider fills from the decorated top downward by its intrinsic height: a top of 200
            // and a height of 2 give the strip 200 to 202, which is the space getItemOffsets
            // reserved.
            final int bottom = tmpBounds.top + Math.round(child.getTranslationY());
            final int top = bottom + divider.getIntrinsicHeight();
            divider.setBounds(left, bottom, right, top);
            divider.draw(c);
        }
        c.restore();
    }

    /**
     * 索引项和组内第一项不留偏移，其余会员项顶部留出分割线的高度
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        switch (getViewType(view, parent)) {
            case MembersAdapter.INSET_LAYOUT_RES: {
                // Index rows get no offset and, in onDraw, no divider.
                outRect.setEmpty();
                break;
            }
            case MembersAdapter.MEMBER_LAYOUT_RES: {

                if (isFirstInGroup(view, parent)) {
                    // 组内第一项不需要分割线
                    outRect.setEmpty();
                } else {
                    outRect.top = divider.getIntrinsicHeight();
                }
                break;
            }
        }
    }

    private int getViewType(View child, RecyclerView parent) {
        return parent.getChildViewHolder(child).getItemViewType();
    }


    /**
     * A row starts a group when it is at adapter position 0 or when the previous item has a
     * different view type. For items [index, member, member], position 1 follows an index row and
     * returns true, and position 2 follows a member and returns false. A position outside the
     * adapter's range, such as NO_POSITION (-1), returns false.
     */
    private boolean isFirstInGroup(View child, RecyclerView parent) {
        int viewType = getViewType(child, parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int childAdapterPosition = parent.getChildAdapterPosition(child);

        if (childAdapterPosition == 0) {
            return true;
        } else if (childAdapterPosition > 0 && childAdapterPosition < adapter.getItemCount()) {
            int preType = adapter.getItemViewType(childAdapterPosition - 1);
            return viewType != preType;
        }

        return false;
    }
}
