/*
 * Chart view that lets callers replace the object held in the inherited field l1 through
 * setXAxisRenderer.
 */
package com.cyravex.core_ui.utils.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.c;
import com.github.mikephil.charting.renderer.f;
import com.cyravex.onboarding.ui.register.SharedHelpers;

public final class RadarChartCustom extends c {
    public RadarChartCustom(Context context, AttributeSet attrs) {
        // The null checks run after super, so the superclass receives context and attrs before
        // they are checked.
        super(context, attrs);
        SharedHelpers.checkParameterNotNull(context, "context");
        SharedHelpers.checkParameterNotNull(attrs, "attributeSet");
    }
    public final void setXAxisRenderer(f renderer) {
        SharedHelpers.checkParameterNotNull(renderer, "renderer");
        this.l1 = renderer;
    }
}
