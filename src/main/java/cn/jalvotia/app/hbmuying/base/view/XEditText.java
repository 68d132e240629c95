/*
 * Text field that shows a clear icon at its end edge while it has focus and holds text, and
 * empties the field when a touch is released over that icon. Every text change and focus change
 * recomputes both the icon and its hit rectangle. onTouchEvent tests the release point against
 * that rectangle.
 */
package cn.jalvotia.app.hbmuying.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.jalvotia.app.hbmuying.R;

public class XEditText extends TextInputEditText {
    private final RectF clearBounds = new RectF();
    private Drawable clearIcon;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });

        clearIcon = context.getDrawable(R.drawable.ic_clear_dark_24dp);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    /**
     * 显示或隐藏清除按钮
     */
    private void updateClearIcon() {
        // Only the end slot is replaced; the start, top and bottom compound drawables are kept.
        boolean visible = hasFocus() && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);

        if (visible) {
            int iconWidth = clearIcon.getIntrinsicWidth();
            // In right-to-left layouts the end edge is on the left, so the hit area runs from
            // paddingLeft to paddingLeft + iconWidth. Otherwise it ends at the right padding:
            // width 400, paddingRight 16 and icon 48 give 336 to 384, over the full height.
            float end = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                    ? getPaddingLeft() + iconWidth : getWidth() - getPaddingRight();
            clearBounds.set(end - iconWidth, 0, end, getHeight());
        } else {
            clearBounds.setEmpty();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                if (clearBounds.contains(event.getX(), event.getY())) {
                    // Clearing the text fires afterTextChanged, which hides the icon and empties
                    // clearBounds.
                    setText("");
                }
                break;
            default:
                break;
        }
        // Every event still goes to super, so normal cursor and focus handling continue.
        return super.onTouchEvent(event);
    }
}
