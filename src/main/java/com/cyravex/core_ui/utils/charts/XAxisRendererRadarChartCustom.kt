/*
 * Draws radar-chart X-axis labels that may span several lines, split on newlines. computeSize
 * measures the widest line and one line's height so the axis reserves room for a label. drawLabel
 * stacks the lines downward from the given point.
 */
package com.cyravex.core_ui.utils.charts

import android.graphics.Canvas
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.roundToInt

//Custom XAxisRendererRadarChart for custom labels of X axis
class XAxisRendererRadarChartCustom(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    chart: RadarChart
) : XAxisRendererRadarChart(viewPortHandler, xAxis, chart) {

    override fun drawLabel(
        c: Canvas?,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF?,
        angleDegrees: Float,
    ) {
        // split always returns at least one element, so first() does not throw on an empty label.
        val labels = formattedLabel.split("\n")

        Utils.drawXAxisValue(
            c,
            labels.first(), x, y, mAxisLabelPaint, anchor, angleDegrees
        )

        // Line i is shifted down by i text sizes: with textSize 30, the third line (i = 2) is
        // drawn at y + 60.
        for (i in 1 until labels.size) {
            Utils.drawXAxisValue(
                c,
                labels[i], x, y + mAxisLabelPaint.textSize * i, mAxisLabelPaint, anchor, angleDegrees
            )
        }

    }

    override fun computeSize() {
        var longest: String = ""
        // Height is measured on this one-character string, so mLabelHeight covers a single line,
        // not the whole label.
        val longestString = "Q"

        // The longest line is picked by character count, not measured width.
        for (string in mXAxis.mEntries) {
            val formatted = mXAxis.valueFormatter.getAxisLabel(string, mAxis)
            val labels = formatted.split("\n")
            for (label in labels) {
                if (longest.length < label.length) longest = label
            }
        }

        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize

        val labelSize = Utils.calcTextSize(mAxisLabelPaint, longest)
        val labelLineHeight = Utils.calcTextHeight(mAxisLabelPaint, longestString).toFloat()
        val labelRotatedSize: FSize? = Utils.getSizeOfRotatedRectangleByDegrees(labelSize.width , labelLineHeight, mXAxis.labelRotationAngle)

        mXAxis.mLabelWidth = labelSize.width.roundToInt()
        mXAxis.mLabelHeight = labelLineHeight.roundToInt()
        mXAxis.mLabelRotatedWidth = labelRotatedSize!!.width.roundToInt()
        mXAxis.mLabelRotatedHeight = labelRotatedSize.height.roundToInt()

        // Hands both pooled FSize objects back once their values are copied into the axis.
        FSize.recycleInstance(labelRotatedSize)
        FSize.recycleInstance(labelSize)

    }
}
