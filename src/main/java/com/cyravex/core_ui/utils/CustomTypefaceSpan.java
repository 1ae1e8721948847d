/*
 * Text span that applies a given Typeface for both drawing and measuring. Bold and italic from the
 * paint's previous typeface are kept by faking them when the new typeface lacks them.
 */
package com.cyravex.core_ui.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        // The family name is empty; both overrides set the typeface on the paint themselves and do
        // not use it.
        super("");
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint, this.typeface);
    }

    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        int i = 0;
        int style = oldTypeface != null ? oldTypeface.getStyle() : 0;
        // Only the four standard style values 0 to 3 are carried over; any other value counts as
        // 0.
        if (style == 0 || style == 1 || style == 2 || style == 3) {
            i = style;
        }
        // Styles the paint had that the new typeface lacks are simulated.
        int fakeStyle = (~typeface.getStyle()) & i;
        // Example: old style 3 (bold italic) and new typeface style 1 (bold) give ~1 & 3 = 2, so
        // only the italic skew is faked.
        if ((fakeStyle & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
