package com.cyravex.core_ui.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object DimensionsUtils {

    /**
     * These are the context's metrics, unlike the px/dp helpers that read Resources.getSystem().
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }

    private fun getDisplayDimen(context: Context): Point {
        // The cast throws if the context returns no WindowManager.
        val windowService = context.getSystemService(Context.WINDOW_SERVICE)
        val wm = windowService as WindowManager

        return currentWindowMetricsPointCompat(wm)
    }

    fun getDisplayWidth(context: Context): Int {
        return getDisplayDimen(context).x
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent px equivalent to dp depending on device density
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float {
        val metrics = getDisplayMetrics(context)
        // Density is relative to 160 dpi: at 480 dpi, 10dp becomes 10 * 3 = 30px.
        return dp * (metrics.densityDpi / 160f)
    }

    fun convertPxToDp(px: Int): Int {
        // System metrics ignore any density override on the app's own resources.
        val metrics = Resources.getSystem().displayMetrics
        return (px / (metrics.densityDpi / 160f)).roundToInt()
    }

    fun convertDpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (dp * (metrics.densityDpi / 160f)).roundToInt()
    }

    /**
     * This method converts device specific dp unit to px unit. Approximates to integer to avoid
     * losing UI information
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A int value to represent px equivalent to dp depending on device density
     */
    @JvmStatic
    fun convertDpToPixelSize(dp: Float, context: Context): Int {
        val pixel = convertDpToPixel(dp, context)
        // Adds 0.5 and truncates, so 2.6px becomes 3 and 2.4px becomes 2.
        val rounded = (pixel + 0.5f).toInt()
        return if (rounded == 0) {
            // A nonzero size never collapses to 0: 0.3px becomes 1 and -0.3px becomes -1.
            if (pixel == 0f) 0 else if (pixel > 0) 1 else -1
        } else {
            rounded
        }
    }

    fun convertSpToPixel(sp: Float, context: Context): Int {
        // Applies the user's font scale as well as density; toInt truncates, so 20.9px becomes 20.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            getDisplayMetrics(context)
        ).toInt()

        return px
    }

    /**
     * Returns the size in Pixels of the visible screen size. It omits navigation bars
     * and notches for tablets/phones
     *
     * @param windowManager is WindowManager on which the size is going to be fetched.
     * @return A Point object of the visible screen dimensions.
     */
    @Suppress("DEPRECATION")
    private fun currentWindowMetricsPointCompat(windowManager: WindowManager): Point {
        val point: Point
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsets = windowManager.currentWindowMetrics.windowInsets
            // Navigation bars and cutout are merged per side with max, so an edge covered by both
            // is subtracted only once.
            var insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())

            windowInsets.displayCutout?.let {
                insets = Insets.max(
                    insets,
                    Insets.of(
                        it.safeInsetLeft,
                        it.safeInsetTop,
                        it.safeInsetRight,
                        it.safeInsetBottom
                    )
                )
            }

            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            point = Point(
                windowManager.currentWindowMetrics.bounds.width() - insetsWidth,
                windowManager.currentWindowMetrics.bounds.height() - insetsHeight
            )
        } else {
            // Before API 30, getSize already reports the size without system decorations.
            point = Point()
            windowManager.defaultDisplay.getSize(point)
        }

        return point
    }
}
