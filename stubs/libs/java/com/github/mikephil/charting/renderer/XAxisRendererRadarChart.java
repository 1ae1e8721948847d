// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): XAxisRendererRadarChart, draws the x labels around the radar web.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stands alone instead of extending the library's XAxisRenderer.
 */
public class XAxisRendererRadarChart {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final AxisBase mAxis;
    protected final RadarChart mChart;
    protected final Paint mAxisLabelPaint;

    public XAxisRendererRadarChart(ViewPortHandler viewPortHandler, XAxis xAxis, RadarChart chart) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mAxis = xAxis;
        mChart = chart;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Entries 0 .. count-1, one per radar axis. */
    public void computeAxis(int count) {
        // The library's computeAxis takes a min, a max and an inverted flag and spaces entries by
        // label count; here a count of 3 gives entries 0, 1 and 2.
        float[] entries = new float[count];
        for (int i = 0; i < count; i++) {
            entries[i] = i;
        }
        mXAxis.mEntries = entries;
        mXAxis.mEntryCount = count;
        computeSize();
    }

    protected void computeSize() {
        String longest = "";
        for (float entry : mXAxis.mEntries) {
            String label = mXAxis.getValueFormatter().getAxisLabel(entry, mAxis);
            if (label.length() > longest.length()) {
                longest = label;
            }
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        FSize labelSize = Utils.calcTextSize(mAxisLabelPaint, longest);
        FSize rotated = Utils.getSizeOfRotatedRectangleByDegrees(labelSize.width, labelSize.height, mXAxis.getLabelRotationAngle());
        mXAxis.mLabelWidth = Math.round(labelSize.width);
        // The label height is the longest label's own bounds height, where the library measures
        // the text "Q" instead.
        mXAxis.mLabelHeight = Math.round(labelSize.height);
        mXAxis.mLabelRotatedWidth = Math.round(rotated.width);
        mXAxis.mLabelRotatedHeight = Math.round(rotated.height);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        MPPointF center = mChart.getCenterOffsets();
        MPPointF anchor = MPPointF.getInstance(0.5f, 0.25f);
        float sliceAngle = mChart.getSliceAngle();
        float radius = mChart.getRadius() + mXAxis.mLabelRotatedWidth / 2f + mXAxis.getSpaceMin();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            String label = mXAxis.getValueFormatter().getAxisLabel(i, mAxis);
            double angle = Math.toRadians(sliceAngle * i + mChart.getRotationAngle());
            float x = (float) (center.x + radius * Math.cos(angle));
            float y = (float) (center.y + radius * Math.sin(angle)) - mXAxis.mLabelRotatedHeight / 2f;
            drawLabel(c, label, x, y, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
