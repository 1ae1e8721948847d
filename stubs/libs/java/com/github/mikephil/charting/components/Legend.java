// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): Legend, the chart's legend (only its switch).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
