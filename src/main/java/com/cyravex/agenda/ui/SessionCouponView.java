/*
 * Draws a white, shadowed coupon shape behind the layout's children, with notched left and right
 * edges. The path is inset by an 8 dp margin. Each side is split into toothCount steps, and each
 * inward notch spans two of them. The path is drawn before super.dispatchDraw, so children paint
 * on top.
 */
package com.cyravex.agenda.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SessionCouponView extends ConstraintLayout {
    public final boolean isApi28Plus;
    public final Paint paint;
    /**
     * Number of equal steps each side is divided into. Every notch uses two steps, so 20 gives
     * about ten notches per side.
     */
    public final int toothCount;
    /**
     * How far each notch reaches inward, in raw pixels, not scaled by density as the margin is.
     */
    public final float toothDepth;

    public SessionCouponView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Below API 28 dispatchDraw draws only the children.
        this.isApi28Plus = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1;
        this.toothCount = 20;
        this.toothDepth = 25.0f;
        this.paint.setColor(Color.WHITE);
        // The shadow has a blur radius of 15 and is offset 2 px left and 2 px down.
        this.paint.setShadowLayer(15.0f, -2.0f, 2.0f, Color.LTGRAY);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (this.isApi28Plus) {
            float height = getHeight();
            float width = getWidth();
            Path path = new Path();
            // Scale from dp to px, read from the system display metrics rather than this view's
            // context. For example, a densityDpi of 320 gives 2.0, so the margin is 16 px.
            float densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f;
            float margin = 8 * densityDpi;
            float innerHeight = height - (margin * 2);
            int teeth = this.toothCount;
            // For example, with a height of 400 and a margin of 16, innerHeight is 368 and step is
            // 18.4.
            float step = innerHeight / teeth;
            path.moveTo(margin, margin);
            int rightIndex = 0;
            // Left edge: zigzag teeth from top to bottom
            if (teeth >= 0) {
                int leftIndex = 0;
                float y = margin;
                // Each pass goes inward to margin + toothDepth one step down, then back to the
                // margin edge one step further. It stops once y passes the bottom or after
                // toothCount + 1 passes.
                while (true) {
                    float toothY = y + step;
                    float bottom = innerHeight + margin;
                    if (toothY <= bottom) {
                        path.lineTo(this.toothDepth + margin, toothY);
                    }
                    y = toothY + step;
                    // Past the bottom, the edge is finished straight down to the bottom-left inset
                    // corner so the right edge starts from a fixed point.
                    if (y > bottom) {
                        path.lineTo(margin, bottom);
                        break;
                    }
                    path.lineTo(margin, y);
                    int lastLeftIndex = this.toothCount;
                    if (leftIndex == lastLeftIndex) {
                        break;
                    } else {
                        leftIndex++;
                    }
                }
            }
            // The right edge sits at width - margin, and its walk starts at the bottom-right inset
            // corner.
            float right = width - margin;
            float rightY = height - margin;
            path.lineTo(right, rightY);
            // Right edge: zigzag teeth from bottom to top
            if (teeth >= 0) {
                // Mirrors the left loop from bottom to top, with notches pointing left to right -
                // toothDepth. It ends at the top-right inset corner.
                while (true) {
                    rightY -= step;
                    if (rightY >= margin) {
                        path.lineTo(right - this.toothDepth, rightY);
                        rightY -= step;
                        if (rightY < margin) {
                            path.lineTo(right, margin);
                            break;
                        }
                        path.lineTo(right, rightY);
                        int lastRightIndex = this.toothCount;
                        if (rightIndex == lastRightIndex) {
                            break;
                        } else {
                            rightIndex++;
                        }
                    } else {
                        path.lineTo(right, margin);
                        break;
                    }
                }
            }
            // Returns to the starting top-left inset corner so the filled shape has no gap.
            path.lineTo(margin, margin);
            path.close();

            this.paint.setStyle(Paint.Style.FILL);
            Paint paint = this.paint;
            // With SRC_IN, the fill shows only where the canvas already holds non-transparent
            // pixels.
            PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            paint.setXfermode(porterDuffXfermode);

            // Drawing here, before super.dispatchDraw, keeps the coupon behind the children.
            canvas.drawPath(path, this.paint);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Exposes whether the coupon shape is drawn on this device.
     */
    public final boolean getVersionCapabilitiesP() {
        return this.isApi28Plus;
    }
}
