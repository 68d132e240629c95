/*
 * Centers a radio button's compound drawables together with its text by moving the drawable bounds
 * inward. After AppCompatRadioButton has drawn, onDraw works on whichever axes the gravity covers.
 * On the horizontal axis it subtracts the text width, the paddings and the start and end drawables
 * with their padding from the view width. On the vertical axis it does the same with the glyph
 * height and the top and bottom drawables. Each drawable that is present is then offset by half
 * that leftover: start and top forward, end and bottom backward.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.Gravity;

import cn.jalvotia.app.hbmuying.R;

/**
 * <p>使RadioButton居中</p>
 */

public class DrawableRadioButton extends AppCompatRadioButton {

    private Rect textBounds;

    public DrawableRadioButton(Context context) {
        super(context);
        textBounds = new Rect();
    }

    public DrawableRadioButton(Context context, AttributeSet attrs) {
        // Falls back to the app's radioButtonStyle attribute as the default style, then shares the
        // three-argument path that creates textBounds.
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textBounds = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gravity decides which blocks run. Gravity.isHorizontal and isVertical are true only
        // for a nonzero gravity that has bits on that axis, so CENTER runs both blocks, while a
        // gravity with only vertical bits skips the horizontal one.
        int gravity = getGravity();
        int drawablePadding = getCompoundDrawablePadding();
        Drawable[] drawables = getCompoundDrawablesRelative();

        /* 横向剧屏 */
        if (Gravity.isHorizontal(gravity)) {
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
                // Bounds are relative to the end edge: 20-50 = -30, so the drawable spans -50 to
                // -30, i.e. 50 pixels in from that edge.
                int _s = drawableEnd.getIntrinsicWidth() - space / 2;

                drawableEnd.setBounds(
                        _s - drawableEnd.getIntrinsicWidth(),
                        0,
                        _s,
                        drawableEnd.getIntrinsicHeight()
                );
            }
        }

        if (Gravity.isVertical(gravity)) {
            int height = getHeight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();

            // Uses tight glyph bounds rather than font metrics, so empty text gives height 0 and
            // text without descenders measures shorter. For height 200, paddings of 10 each, text
            // height 20 and a 40-pixel top drawable with padding 8, space is 200-20-20-48 = 112,
            // and the top drawable spans 56 to 96.
            getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
            float textHeight = textBounds.height();

            Drawable drawableTop = drawables[1];
            Drawable drawableBottom = drawables[3];

            int drawableHeight = 0;
            drawableHeight += ((drawableTop == null) ? 0 : drawableTop.getIntrinsicHeight() + drawablePadding);
            drawableHeight += ((drawableBottom == null) ? 0 : drawableBottom.getIntrinsicHeight() + drawablePadding);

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
