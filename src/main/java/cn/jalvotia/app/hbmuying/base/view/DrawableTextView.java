/*
 * Draws a text view whose compound drawables sit close to the text instead of at the view's edges,
 * for any gravity that has a horizontal or vertical component. onDraw lets AppCompatTextView draw,
 * then works out how much space the content leaves free on each active axis. It shifts the
 * drawables by half of that space, adding it for start and top and subtracting it for end and
 * bottom. The only state kept between passes is the reused textBounds rectangle.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * <p>与官方TextView类似,只不过DrawableTextView在设定了Drawable的情况下
 * 实现居中显示(包含文字)</p>
 */

public class DrawableTextView extends AppCompatTextView {

    private Rect textBounds;


    public DrawableTextView(Context context) {
        // A null attribute set goes through the same chain, so every constructor ends in the
        // three-argument one and textBounds is always created.
        this(context, null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textBounds = new Rect();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /* 获取与Drawable相关的参数 */
        int gravity = getGravity();
        int drawablePadding = getCompoundDrawablePadding();
        // getCompoundDrawablesRelative returns start, top, end, bottom, so in a right-to-left
        // layout the start drawable is still at index 0.
        Drawable[] drawables = getCompoundDrawablesRelative();

        /* 水平剧屏 */
        if (Gravity.isHorizontal(gravity)) {
            /* 获取与文本相关的参数 */
            int width = getWidth();
            int paddingStart = getPaddingStart();
            int paddingEnd = getPaddingEnd();
            float textWidth = getPaint().measureText(getText().toString());

            Drawable drawableStart = drawables[0],
                    drawableEnd = drawables[2];

            int drawableWidth = 0;
            /* 计算文本左右两边共占用多少的空间 */
            drawableWidth += ((drawableStart == null) ? 0 : drawableStart.getIntrinsicWidth() + drawablePadding);
            drawableWidth += ((drawableEnd == null) ? 0 : drawableEnd.getIntrinsicWidth() + drawablePadding);

            // The float-to-int cast truncates, and space / 2 truncates again, so an odd leftover
            // of 137 still offsets the start drawable by 68.
            int space = (int) (width - textWidth
                    - paddingStart - paddingEnd
                    - drawableWidth);

            if (drawableStart != null) {
                int _s = space / 2;

                drawableStart.setBounds(_s, 0,
                        _s + drawableStart.getIntrinsicWidth(),
                        drawableStart.getIntrinsicHeight());
            }


            if (drawableEnd != null) {
                // End bounds are relative to the end edge: 16-41 = -25, so an end drawable of 16
                // spans -41 to -25.
                int _s = drawableEnd.getIntrinsicWidth() - space / 2;

                drawableEnd.setBounds(
                        _s - drawableEnd.getIntrinsicWidth(),
                        0,
                        _s,
                        drawableEnd.getIntrinsicHeight()
                );
            }
        }

        /* 垂直居中 */
        if (Gravity.isVertical(gravity)) {
            int height = getHeight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();

            getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
            float textHeight = textBounds.height();

            Drawable drawableTop = drawables[1];
            Drawable drawableBottom = drawables[3];

            int drawableHeight = 0;
            drawableHeight += ((drawableTop == null) ? 0 : drawableTop.getIntrinsicHeight() + drawablePadding);
            // The same sum as the top term with the operands swapped. Each drawable that is
            // present adds its height and one drawablePadding; an absent one adds nothing.
            drawableHeight += ((drawableBottom == null) ? 0 : drawablePadding + drawableBottom.getIntrinsicHeight());

            int space = (int) (height - textHeight
                    - paddingTop - paddingBottom
                    - drawableHeight);

            if (drawableTop != null) {
                int _s = space / 2;

                drawableTop.setBounds(0, _s,
                        drawableTop.getIntrinsicWidth(),
                        _s + drawableTop.getIntrinsicHeight()
                );
            }

            // Mirrors the top case on the vertical axis. With space 112 and a 40-pixel bottom
            // drawable, _s is 40-56 = -16 and the bounds run from -56 to -16, pulling the drawable
            // up by 56.
            if (drawableBottom != null) {
                int _s = drawableBottom.getIntrinsicHeight() - space / 2;

                drawableBottom.setBounds(0,
                        _s - drawableBottom.getIntrinsicHeight(),
                        drawableBottom.getIntrinsicWidth(),
                        _s
                );
            }
        }
    }
}
