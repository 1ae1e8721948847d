// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): RadarChart, a View that draws the web, the data polygons and the x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class RadarChart extends View {
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mYAxis = new YAxis();
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected XAxisRendererRadarChart mXAxisRenderer;
    protected RadarData mData;
    private boolean mTouchEnabled = true;
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private float mRotationAngle = 270f;
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChart(Context context) {
        super(context);
        init();
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mXAxisRenderer = new XAxisRendererRadarChart(mViewPortHandler, mXAxis, this);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mDataPaint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public RadarData getData() {
        return mData;
    }

    public void setData(RadarData data) {
        mData = data;
        if (data != null) {
            mYAxis.calculate(data.getYMin(), data.getYMax());
            mXAxisRenderer.computeAxis(data.getMaxEntryCount());
        }
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    /**
     * This width, like the inner width below, is kept as given. MPAndroidChart converts both from
     * dp to pixels.
     */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public float getSliceAngle() {
        int count = mData != null ? Math.max(1, mData.getMaxEntryCount()) : 1;
        return 360f / count;
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    /** Radius of the web: the smaller half side, less room for the labels. */
    public float getRadius() {
        float w = mViewPortHandler.getContentRect().width();
        float h = mViewPortHandler.getContentRect().height();
        // Label room is taken off here, floored at 0. MPAndroidChart's RadarChart uses just half
        // the smaller content side as its radius.
        float labels = Math.max(mXAxis.mLabelRotatedWidth, mXAxis.mLabelRotatedHeight) + mXAxis.getSpaceMin();
        return Math.max(0f, Math.min(w, h) / 2f - labels);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches only reach View here. The real chart rotates and highlights on touch.
        return mTouchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        int count = mData.getMaxEntryCount();
        if (count == 0) {
            return;
        }
        MPPointF center = getCenterOffsets();
        float radius = getRadius();
        float slice = getSliceAngle();
        float range = mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum();
        // web: spokes, then the inner rings, one per y label step
        mWebPaint.setColor(mWebColor);
        mWebPaint.setStrokeWidth(mWebLineWidth);
        if (mWebLineWidth > 0f) {
            for (int i = 0; i < count; i++) {
                double a = Math.toRadians(slice * i + mRotationAngle);
                canvas.drawLine(center.x, center.y, (float) (center.x + radius * Math.cos(a)), (float) (center.y + radius * Math.sin(a)), mWebPaint);
            }
        }
        mWebPaint.setColor(mWebColorInner);
        mWebPaint.setStrokeWidth(mInnerWebLineWidth);
        // Rings are spaced evenly by label count. MPAndroidChart places them at the y axis's
        // computed entries instead.
        int rings = Math.max(1, mYAxis.getLabelCount() - 1);
        for (int r = 1; r <= rings; r++) {
            float rr = radius * r / rings;
            Path ring = new Path();
            for (int i = 0; i <= count; i++) {
                double a = Math.toRadians(slice * (i % count) + mRotationAngle);
                float x = (float) (center.x + rr * Math.cos(a));
                float y = (float) (center.y + rr * Math.sin(a));
                if (i == 0) {
                    ring.moveTo(x, y);
                } else {
                    ring.lineTo(x, y);
                }
            }
            canvas.drawPath(ring, mWebPaint);
        }
        // data polygons
        for (IRadarDataSet set : mData.getDataSets()) {
            List<RadarEntry> entries = set.getEntries();
            mDataPaint.setColor(set.getColor());
            mDataPaint.setStrokeWidth(set.getLineWidth());
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float v = range > 0f ? (entries.get(i).getValue() - mYAxis.getAxisMinimum()) / range : 0f;
                double a = Math.toRadians(slice * i + mRotationAngle);
                float x = (float) (center.x + radius * v * Math.cos(a));
                float y = (float) (center.y + radius * v * Math.sin(a));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            canvas.drawPath(path, mDataPaint);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
    }
}
