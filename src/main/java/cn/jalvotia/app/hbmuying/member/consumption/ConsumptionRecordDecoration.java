/*
 * Draws dividers between consecutive goods rows in the consumption list, with no gap after headers
 * or above the first goods row under a header. Row kinds are told apart by view type, which the
 * list adapter sets to the same two layout ids declared here. getItemOffsets reserves space one
 * divider high above each goods row that follows another goods row. onDraw then paints the divider
 * drawable into that space for the qualifying visible children on every frame.
 */
package cn.jalvotia.app.hbmuying.member.consumption;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jalvotia.app.hbmuying.R;

/**
 * 消费记录分割线装饰器
 */

public class ConsumptionRecordDecoration extends RecyclerView.ItemDecoration {

    /**
     * These values must match the view types the adapter returns, or no row is recognized as a
     * header or as goods.
     */
    public static final int HEAD_LAYOUT = R.layout.consumption_record_item_head;
    public static final int BODY_LAYOUT = R.layout.consumption_record_item_body;

    private final Drawable divider;

    private final int dividerHeight;

    /**
     * Reused by every onDraw call so that no Rect is allocated per child per frame.
     */
    private final Rect bounds = new Rect();

    public ConsumptionRecordDecoration(Context context) {
        divider = context.getDrawable(R.drawable.divider_dark);
        dividerHeight = divider.getIntrinsicHeight();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so headers, and rows matched by neither branch, get no
        // offset.
        super.getItemOffsets(outRect, view, parent, state);
        if (!isHeaderView(view, parent)) {
            // Tested first because position 0 also satisfies isFirstBodyInGroup, so a leading
            // goods row stays flush instead of getting a gap.
            if (isFirstBodyAfterHead(view, parent)) {
                outRect.top = 0;
            } else if (isFirstBodyInGroup(view, parent)) {
                //设置分割线高度
                outRect.top = dividerHeight;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        c.save();
        final int left;
        final int right;
        // With clipToPadding set, dividers span only the padded content area and are clipped to
        // it; otherwise they run the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        //画笔每帧都位置都需要更新
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            //获取Decorated后边界
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (isFirstBodyInGroup(child, parent)) {
                // Decorated bounds include the offsets, so bounds.top is the start of the reserved
                // gap; adding translationY keeps the divider with rows that are animating.
                final int top = bounds.top + Math.round(child.getTranslationY());
                //绘制矩形
                drawDivider(left, top, right, top + dividerHeight, c);
            }
        }
        c.restore();
    }

    private void drawDivider(int left, int top, int right, int bottom, Canvas c) {
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * 是否为头部条目
     */
    private boolean isHeaderView(@NonNull View view, @NonNull RecyclerView parent) {
        return parent.getChildViewHolder(view).getItemViewType() == HEAD_LAYOUT;
    }

    private boolean isBodyView(@NonNull View view, @NonNull RecyclerView parent) {
        return parent.getChildViewHolder(view).getItemViewType() == BODY_LAYOUT;
    }

    private boolean isFirstBodyAfterHead(@NonNull View view, @NonNull RecyclerView parent) {
        if (!isBodyView(view, parent)) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            return true;
        }
        // Only negative positions reach this check, such as RecyclerView.NO_POSITION (-1) for a
        // view being removed, and they get no divider.
        if (position < 1) {
            return false;
        }
        return parent.getAdapter().getItemViewType(position - 1) == HEAD_LAYOUT;
    }

    /**
     * 是否需要在上方绘制分割线（前一项也是商品条目）
     */
    private boolean isFirstBodyInGroup(@NonNull View view, @NonNull RecyclerView parent) {
        // True for a goods row at position 0 or right after another goods row; these are the rows
        // that get a divider above.
        if (!isBodyView(view, parent)) {
            return false;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            return true;
        }
        if (position < 1) {
            return false;
        }
        return parent.getAdapter().getItemViewType(position - 1) == BODY_LAYOUT;
    }
}
