// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): YAxis, the radial value axis of a radar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
