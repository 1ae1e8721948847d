/*
 * Subclasses the library's RadarChart so a caller can swap in its own X-axis renderer, which the
 * base class keeps in a protected field.
 */
package com.cyravex.core_ui.utils.charts

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart

//Custom RadarChart class. Renderer should be added because is protected field in RadarChart
class RadarChartCustom : RadarChart {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) :
            super(context, attributeSet, defStyle)

    /**
     * Overwrites the renderer the base class created during construction, so call it after the
     * chart exists and before it draws.
     */
    fun setXAxisRenderer(renderer: XAxisRendererRadarChart) {
        mXAxisRenderer = renderer
    }
}
