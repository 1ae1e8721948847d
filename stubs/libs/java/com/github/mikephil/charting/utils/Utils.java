// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): Utils, the text measuring and drawing helpers the axis renderers use.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class Utils {
    private static final Rect BOUNDS = new Rect();

    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        BOUNDS.set(0, 0, 0, 0);
        paint.getTextBounds(demoText, 0, demoText.length(), BOUNDS);
        return BOUNDS.height();
    }

    public static FSize calcTextSize(Paint paint, String demoText) {
        BOUNDS.set(0, 0, 0, 0);
        paint.getTextBounds(demoText, 0, demoText.length(), BOUNDS);
        return FSize.getInstance(BOUNDS.width(), BOUNDS.height());
    }

    public static FSize getSizeOfRotatedRectangleByDegrees(float rectangleWidth, float rectangleHeight, float degrees) {
        double radians = Math.toRadians(degrees);
        float width = (float) (Math.abs(rectangleWidth * Math.cos(radians)) + Math.abs(rectangleHeight * Math.sin(radians)));
        float height = (float) (Math.abs(rectangleWidth * Math.sin(radians)) + Math.abs(rectangleHeight * Math.cos(radians)));
        return FSize.getInstance(width, height);
    }

    /**
     * Draws text so that anchor (0..1 on each axis) of its bounds sits at x, y, rotated by angleDegrees.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        // Here a null canvas or text draws nothing and a null anchor centres the text; the library
        // reads all three without such checks and throws.
        if (c == null || text == null) {
            return;
        }
        float ax = anchor != null ? anchor.x : 0.5f;
        float ay = anchor != null ? anchor.y : 0.5f;
        // The width here comes from measureText, where the library uses the text bounds.
        float width = paint.measureText(text);
        float lineHeight = paint.getFontMetrics(null);
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        c.save();
        c.translate(x, y);
        if (angleDegrees != 0f) {
            c.rotate(angleDegrees);
        }
        c.drawText(text, -width * ax, lineHeight * (1f - ay) - paint.getFontMetrics().descent, paint);
        c.restore();
        paint.setTextAlign(align);
    }
}
