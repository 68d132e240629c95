// Stand-in for com.github.mikephil.charting.components.XAxis of MPAndroidChart 3.0 (not served); on a radar chart
// the labels around the web.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
