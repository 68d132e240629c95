// Stand-in for com.github.mikephil.charting.components.ComponentBase of MPAndroidChart 3.0 (not served): the
// settings every chart part has (shown or not, text colour and size). A plain holder.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    /** In pixels. */
    private float textSize = dpToPx(10f);

    static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Size in dp, kept between 6 and 24. */
    public void setTextSize(float size) {
        this.textSize = dpToPx(Math.max(6f, Math.min(24f, size)));
    }

    /** In pixels. */
    public float getTextSize() {
        return textSize;
    }
}
