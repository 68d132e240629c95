// Stand-in for com.github.mikephil.charting.components.Legend of MPAndroidChart 3.0 (not served): the chart's legend
// part; only shown or not is used.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
