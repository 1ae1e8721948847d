/*
 * Draws axis labels that may hold several lines separated by newlines. V formats every entry of
 * the axis in x0, splits each label on "\n", measures the line with the most characters using the
 * paint w0, and writes the results into the axis fields u and v. W splits a label the same way and
 * draws its lines one under another with that same paint.
 */
package com.cyravex.core_ui.utils.charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.h;
import com.github.mikephil.charting.components.g;
import com.github.mikephil.charting.renderer.f;
import com.github.mikephil.charting.utils.b;
import com.github.mikephil.charting.utils.c;
import com.github.mikephil.charting.utils.e;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import java.util.List;

import kotlin.text.i;

public final class MultiLineXAxisRenderer extends f {
    // Sizes the axis labels by the longest single line of any label.
    @Override
    public final void V() {
        g xAxis = this.x0;
        float[] entries = xAxis.h;
        SharedHelpers.checkNotNullMessage(entries, "mEntries");
        // Chosen by character count, and the strict < keeps the first of several equal-length
        // lines.
        String longest = "";
        for (float entry : entries) {
            String label = xAxis.a().a(entry);
            SharedHelpers.checkNotNullMessage(label, "getAxisLabel(...)");
            // Example: "Mon\n12" gives "Mon" and "12", so "Mon" is kept at 3 characters.
            for (String line : (List<String>) i.z1(label, new String[]{"\n"})) {
                if (longest.length() < line.length()) {
                    longest = line;
                }
            }
        }
        Paint paint = this.w0;
        paint.setTypeface(xAxis.d);
        paint.setTextSize(xAxis.e);
        b labelSize = com.github.mikephil.charting.utils.f.b(paint, longest);
        float labelWidth = labelSize.b;
        // Height is measured from one fixed glyph rather than from the label, so it covers a
        // single line whatever the line count.
        float labelHeight = com.github.mikephil.charting.utils.f.a(paint, "Q");
        b rotatedSize = com.github.mikephil.charting.utils.f.f(labelWidth, labelHeight);
        h.m1(labelWidth);
        h.m1(labelHeight);
        xAxis.u = h.m1(rotatedSize.b);
        xAxis.v = h.m1(rotatedSize.c);
        e pool = b.d;
        pool.c(rotatedSize);
        pool.c(labelSize);
    }
    // Draws each line of the label one text size below the previous one.
    @Override
    public final void W(Canvas c, String formattedLabel, float x, float y, c anchor) {
        SharedHelpers.checkParameterNotNull(formattedLabel, "formattedLabel");
        List lines = i.z1(formattedLabel, new String[]{"\n"});
        String str = (String) lines.get(0);
        Paint paint = this.w0;
        com.github.mikephil.charting.utils.f.d(c, str, x, y, paint, anchor);
        int size = lines.size();
        // Line i sits at y plus i times the text size: with size 30 and y 100, the third line (i =
        // 2) is drawn at 160.
        for (int i = 1; i < size; i++) {
            com.github.mikephil.charting.utils.f.d(c, (String) lines.get(i), x, (paint.getTextSize() * i) + y, paint, anchor);
        }
    }
    protected MultiLineXAxisRenderer() {
        super(null, null, null);
    }
}
