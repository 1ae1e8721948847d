/*
 * Binds a RadarChartCustom chart and its caption TextView under a BottomFadingScrollView root;
 * getRoot returns that scroll view for attaching.
 */
package com.cyravex.assessments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyravex.core_ui.components.BottomFadingScrollView;
import com.cyravex.core_ui.utils.charts.RadarChartCustom;

/**
 * View that shows a radar chart with a caption
 */
public final class RadarChartBinding implements ViewBinding {

    @NonNull
    public final BottomFadingScrollView rootView;

    @NonNull
    public final RadarChartCustom radarChart;
    @NonNull
    public final TextView chartCaption;

    /**
     * Unlike the ConstraintLayout-rooted bindings, the root here is a BottomFadingScrollView,
     * which getRoot returns typed only as View.
     */
    public RadarChartBinding(@NonNull BottomFadingScrollView rootView,
                              @NonNull RadarChartCustom radarChart, @NonNull TextView chartCaption) {
        this.rootView = rootView;
        this.radarChart = radarChart;
        this.chartCaption = chartCaption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
