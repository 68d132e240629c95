/*
 * Spaces and draws separators in a list that mixes member and task rows. getItemOffsets reserves
 * only top space: none for the member at adapter position 0, a fixed gap above other members, and
 * a divider's intrinsic height above tasks. onDraw then paints that divider into the band above
 * each visible task. A task directly after a member in the adapter gets the dark divider and any
 * other task gets the left-inset one, and both passes apply the same tests so the drawn height
 * matches the reserved height.
 */
package cn.jalvotia.app.hbmuying.followup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

public class FollowupDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap above every member row except the one at position 0; drawMemberSpacing leaves it blank.
     */
    private final int memberSpacing;
    private final Drawable memberDivider;
    private final Drawable taskDivider;

    /**
     * Cached once in the constructor, and each must equal the height drawDivider paints so the
     * divider exactly fills the offset made for it.
     */
    private final int memberDividerHeight;
    private final int taskDividerHeight;

    /**
     * Reused by drawDivider for every child so no Rect is allocated per child on each frame.
     */
    private final Rect tmpRect = new Rect();

    public FollowupDividerDecoration(@NonNull Context context) {
        Resources resources = context.getResources();
        memberSpacing = resources.getDimensionPixelSize(R.dimen.dividerWidth_large);
        memberDivider = context.getDrawable(R.drawable.divider_dark);
        taskDivider = context.getDrawable(R.drawable.divider_left_inset);

        memberDividerHeight = getMemberDividerHeight();
        taskDividerHeight = getTaskDividerHeight();
    }

    private int getMemberDividerHeight() {
        return memberDivider.getIntrinsicHeight();
    }

    private int getTaskDividerHeight() {
        return taskDivider.getIntrinsicHeight();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (isMemberItem(parent, view)) {
            if (isFirstItem(parent, view)) {
                outRect.setEmpty();
            } else {
                outRect.set(0, memberSpacing, 0, 0);
            }
        } else if (isTaskItem(parent, view)) {
            // Example: adapter items [member, task, task] give the first task the dark divider's
            // height and the second task the inset divider's height.
            if (isAfterMember(parent, view)) {
                outRect.set(0, memberDividerHeight, 0, 0);
            } else {
                outRect.set(0, taskDividerHeight, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        c.save();

        int left;
        int right;
        // When the list clips to its padding, dividers are clipped to the padded area so they
        // don't paint into the padding as rows scroll under it; save and restore keep this clip
        // from affecting later drawing.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isMemberItem(parent, child) && !isFirstItem(parent, child)) {
                drawMemberSpacing(parent, child, c, left, right);
            } else if (isTaskItem(parent, child)) {
                drawDivider(parent, child, c, left, right);
            }
        }

        c.restore();
    }

    // The space above a member item is left blank; nothing is drawn there.
    private void drawMemberSpacing(RecyclerView parent, View child, Canvas c, int left, int right) {
    }

    private void drawDivider(RecyclerView parent, View child, Canvas c, int left, int right) {
        // The decorated bounds include the top offset from getItemOffsets, so their top is where
        // the reserved band starts; adding translationY keeps the divider moving with the row
        // during item animations.
        parent.getDecoratedBoundsWithMargins(child, tmpRect);
        final int top = tmpRect.top + Math.round(child.getTranslationY());
        if (isAfterMember(parent, child)) {
            memberDivider.setBounds(left, top, right, top + memberDividerHeight);
            memberDivider.draw(c);
        } else {
            taskDivider.setBounds(left, top, right, top + taskDividerHeight);
            taskDivider.draw(c);
        }
    }

    private boolean isMemberItem(RecyclerView parent, View view) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        return holder.getItemViewType() == FollowupServiceAdapter.MEMBER_ITEM_LAYOUT;
    }

    private boolean isFirstItem(RecyclerView parent, View view) {
        return parent.getChildAdapterPosition(view) == 0;
    }

    private boolean isTaskItem(RecyclerView parent, View view) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        return holder.getItemViewType() == FollowupServiceAdapter.TASK_ITEM_LAYOUT;
    }

    /**
     * Reads the previous item from the adapter rather than from the attached children, so the
     * answer holds even when that item is scrolled off screen; pos >= 0 rejects
     * RecyclerView.NO_POSITION.
     */
    private boolean isAfterMember(RecyclerView parent, View view) {
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();

        return pos >= 0 && adapter.getItemViewType(pos - 1) == FollowupServiceAdapter.MEMBER_ITEM_LAYOUT;
    }
}
