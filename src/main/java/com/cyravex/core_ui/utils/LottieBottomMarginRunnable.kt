package com.cyravex.core_ui.utils

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * Shifts the animation view down by a fraction of its measured height,
 * commits the layout params and then invokes the callback.
 */
class LottieBottomMarginRunnable(
    val animationView: LottieAnimationView,
    val marginFraction: Float,
    val onMeasured: () -> Unit,
) : Runnable {
    override fun run() {
        val v = animationView
        // Throws if the view's params are not ConstraintLayout params.
        val lp = v.layoutParams as ConstraintLayout.LayoutParams
        // A negative margin pulls the view down. For example, measuredHeight 200 with fraction
        // 0.25 gives -50. Before measure, the height is 0 and so is the margin.
        lp.bottomMargin = -(v.measuredHeight.toFloat() * marginFraction).toInt()
        v.layoutParams = lp
        onMeasured()
    }
}
