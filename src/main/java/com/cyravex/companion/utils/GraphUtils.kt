/*
 * Configures a five-axis radar chart and fills it with one results data set. setupGraphGarnier
 * applies static styling, fixed letter labels and a 0 to 10 value scale. setGarnierGraphData
 * builds the entries from a GarnierResults and redraws the chart. The order of the entries is what
 * ties each score to its letter label.
 */
package com.cyravex.companion.utils

import android.content.Context
import com.airbnb.paris.utils.getFont
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.core_ui.R
import com.cyravex.core_ui.utils.charts.RadarChartCustom
import com.cyravex.core_ui.utils.charts.XAxisRendererRadarChartCustom

object GraphUtils {

    fun setupGraphGarnier(context: Context, graph: RadarChartCustom) {
        graph.description.isEnabled = false
        graph.webColor = context.getColor(com.cyravex.core_ui.R.color.white)
        graph.webLineWidth = 0F
        graph.webLineWidthInner = 1F
        graph.webColorInner = context.getColor(com.cyravex.core_ui.R.color.lightGrey)
        graph.xAxis.typeface = context.getFont(R.font.montserrat_extrabold)
        graph.xAxis.textSize = 12f
        graph.xAxis.textColor = context.getColor(com.cyravex.core_ui.R.color.darkBlue)
        graph.xAxis.spaceMin = 20f

        graph.xAxis.setDrawLabels(true)
        graph.setXAxisRenderer(XAxisRendererRadarChartCustom(graph.viewPortHandler, graph.xAxis, graph))
        // Each radar axis index maps to a letter: index 0 (diet) gives "A" and index 4 gives "E".
        // An index outside 0..4, such as 7, falls back to "7.0".
        graph.xAxis.valueFormatter = object : ValueFormatter() {
            private val activities = arrayOf("A", "B", "C", "D", "E")
            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return activities.getOrNull(value.toInt()) ?: value.toString()
            }
        }

        graph.yAxis.apply {
            // Forcing six labels across 0 to 10 gives evenly spaced steps of 2: 0, 2, 4, 6, 8 and
            // 10.
            setLabelCount(6, true)
            axisMinimum = 0f
            axisMaximum = 10f
            setDrawLabels(false)
        }
        graph.setTouchEnabled(false)
        graph.legend.isEnabled = false
    }

    fun setGarnierGraphData(context: Context, graph: RadarChartCustom, garnierResult: GarnierResults) {
        // Entries are added in label order, so reordering these lines changes which score appears
        // under which letter.
        val values = ArrayList<RadarEntry>()
        values.add(RadarEntry(garnierResult.diet.toFloat()))
        values.add(RadarEntry(garnierResult.sleep.toFloat()))
        values.add(RadarEntry(garnierResult.stress.toFloat()))
        values.add(RadarEntry(garnierResult.overallHealthStatus.toFloat()))
        values.add(RadarEntry(garnierResult.physicalCondition.toFloat()))

        val set1 = RadarDataSet(values, "results").apply {
            color = context.getColor(com.cyravex.core_ui.R.color.coral)
            lineWidth = 4f
            isDrawHighlightCircleEnabled = true
            setDrawHighlightIndicators(false)
        }

        val dataSets = ArrayList<IRadarDataSet>()
        dataSets.add(set1)

        val data = RadarData(dataSets)
        data.setDrawValues(false)
        // invalidate makes the chart redraw with the new data.
        graph.data = data
        graph.invalidate()
    }

}
