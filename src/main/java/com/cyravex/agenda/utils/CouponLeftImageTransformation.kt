/*
 * Glide transformation that copies the source into a pooled ARGB_8888 bitmap of the same size,
 * then erases a zigzag strip along its left edge so that strip becomes transparent. transform
 * draws the source first, builds the zigzag path from the canvas height, and paints it with CLEAR.
 * updateDiskCacheKey feeds a fixed string, so cached output is keyed by this transformation alone.
 */
package com.cyravex.agenda.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class CouponLeftImageTransformation : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // outWidth and outHeight are ignored, so the output keeps the source size; ARGB_8888 with
        // setHasAlpha is needed for the cleared pixels to stay transparent.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        val leftPath = generateLeftPath(canvas.height.toFloat())

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawPath(leftPath, paint)

        return result
    }

    // Zigzag along the left edge, cleared to give the coupon its cut-out border
    private fun generateLeftPath(height: Float): Path {
        // The loop runs 21 times and advances two parts each time, reaching 42 parts, about 2.1
        // times the height; drawing below the bitmap is clipped. For a height of 200, part is 10,
        // so each tooth is 20 px tall and 28 px deep.
        val part = height / 20

        val path = Path().apply {

            moveTo(0f, 0f)

            var p = 0f
            for (i in 0..20) {
                p += part
                lineTo(28f, p)
                p += part
                lineTo(0f, p)
            }

            // close joins the last point straight back to (0, 0) along x = 0, so the cleared area
            // lies between the left edge and the zigzag.
            close()
        }

        return path
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.cyravex.agenda.utils.CouponLeftImageTransformation".toByteArray(Charsets.UTF_8))
    }
}
