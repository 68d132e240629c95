/*
 * Keeps a button's compound drawables next to its text when the text is centered, by shifting
 * their bounds toward the middle. onDraw first lets AppCompatButton draw. For a horizontal gravity
 * it then measures the text width plus the start and end drawables and the paddings. For a
 * vertical gravity it measures the tight text height plus the top and bottom drawables. Half of
 * the leftover space moves the start and top drawables forward and the end and bottom drawables
 * back, so both sides move in by the same amount. The bounds are set after super.onDraw, so they
 * are the ones used on the following draw.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import cn.jalvotia.app.hbmuying.R;

public class DrawableButton extends AppCompatButton {

    /**
     * Scratch rectangle filled by getTextBounds on each vertical pass, kept as a field so onDraw
     * allocates no Rect per frame.
     */
    private Rect textBounds;

    public DrawableButton(Context context) {
        super(context);
        textBounds = new Rect();
    }

    public DrawableButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.buttonStyle);
    }

    public DrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textBounds = new Rect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int gravity = getGravity();
        int drawablePadding = getCompoundDrawablePadding();
        // The relative order is start, top, end, bottom, which is why indexes 0 and 2 are read for
        // width and 1 and 3 for height.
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

            // Leftover width once text, padding and drawables are taken out. For width 300,
            // paddings of 16 each, text of 100 and one 24-pixel start drawable with padding 8,
            // space is 300-100-32-32 = 136, so the start drawable spans 68 to 92. A negative space
            // moves the drawables outward instead.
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
                // Mirrors the start side. The canvas is already translated to the drawable's
                // default left edge, so 24-84 = -60 and the drawable spans -84 to -60 there.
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
