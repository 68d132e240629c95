// Stand-in for com.github.mikephil.charting.formatter.IAxisValueFormatter of MPAndroidChart 3.0 (not served): turns
// an axis value (for a radar chart's x axis, the index of a corner) into its label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
