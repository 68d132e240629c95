// Stand-in for com.github.mikephil.charting.components.YAxis of MPAndroidChart 3.0 (not served); on a radar chart
// the value scale from the centre outwards.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
