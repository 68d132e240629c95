// Stand-in for com.github.mikephil.charting.components.Description of MPAndroidChart 3.0 (not served): the chart's
// description text part; only shown or not is used.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
