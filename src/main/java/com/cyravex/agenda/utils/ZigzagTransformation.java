/*
 * Copies a Glide source bitmap into a pooled ARGB_8888 bitmap of the same size, then erases a
 * zigzag band along its left edge so those pixels become transparent. updateDiskCacheKey feeds a
 * fixed string into the digest, which is enough to tell cached results of this transformation
 * apart because the drawing uses no settings. transform does all the drawing and returns the
 * pooled bitmap. The requested output size is not used, so the result always keeps the source
 * bitmap's size.
 */
package com.cyravex.agenda.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ZigzagTransformation extends BitmapTransformation {
    /**
     * The key is the same constant for every instance, which matches transform's output depending
     * only on the input bitmap.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update("com.cyravex.agenda.utils.ZigzagTransformation".getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // Draws into a mutable copy taken from the pool, so the incoming bitmap is left untouched.
        Bitmap target = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The canvas wraps target, so this is the source bitmap's height.
        float canvasHeight = (float) canvas.getHeight();
        Path path = new Path();
        // Example: for a 400 px tall bitmap each half-tooth is 20 px high, giving teeth that reach
        // x = 28 at y = 20, 60, 100 and so on.
        float segmentHeight = canvasHeight / 20.0f;
        float currentY = 0.0f;
        path.moveTo(0.0f, 0.0f);
        int i = 0;
        // Traces a zigzag along the left edge, which is then cleared from the bitmap
        while (true) {
            float nextY = currentY + segmentHeight;
            path.lineTo(28.0f, nextY);
            float nextY2 = nextY + segmentHeight;
            path.lineTo(0.0f, nextY2);
            // The break comes after the pair of lines has been added, so the loop adds 21 pairs (i
            // = 0 to 20) and the path ends at 2.1 times the canvas height, for example y = 840 on
            // a 400 px bitmap; the part below the bottom edge is drawn off-canvas.
            if (i == 20) {
                break;
            }
            i++;
            currentY = nextY2;
        }
        // Closing returns along x = 0 to the origin, so the filled shape is the row of triangles
        // between the left edge and the tooth points.
        path.close();
        // CLEAR makes drawPath zero the covered pixels instead of painting a colour, so the
        // paint's colour does not matter.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(path, paint);
        return target;
    }
}
