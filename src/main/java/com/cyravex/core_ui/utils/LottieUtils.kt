/*
 * Pulls a Lottie pilot popup animation down inside its ConstraintLayout with a negative bottom
 * margin sized from the view's own height. The three public functions differ only in the fraction
 * they pass, and each runs the callback after the margin is set.
 */
package com.cyravex.core_ui.utils

import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

object LottieUtils {

    private const val PERCENT_MARGIN_BOTTOM_POPUP_INFO = 0.25f
    private const val PERCENT_MARGIN_BOTTOM_POPUP_VALIDATE = 0.245f
    private const val PERCENT_MARGIN_BOTTOM_POPUP_ALERT = 0.105f

    fun adjustLottiePilotPopupInfoMarginBottom(view: LottieAnimationView, callback: () -> Unit = {}) {
        adjustLottiePopupMarginBottom(view, PERCENT_MARGIN_BOTTOM_POPUP_INFO, callback)
    }

    fun adjustLottiePilotPopupValidateMarginBottom(view: LottieAnimationView, callback: () -> Unit = {}) {
        adjustLottiePopupMarginBottom(view, PERCENT_MARGIN_BOTTOM_POPUP_VALIDATE, callback)
    }

    fun adjustLottiePilotPopupAlertMarginBottom(view: LottieAnimationView, callback: () -> Unit = {}) {
        adjustLottiePopupMarginBottom(view, PERCENT_MARGIN_BOTTOM_POPUP_ALERT, callback)
    }

    /**
     * Once the view is measured, pulls it down by a fraction of its own height.
     */
    private fun adjustLottiePopupMarginBottom(
        view: LottieAnimationView, percentMarginBottom: Float, callback: () -> Unit = {}
    ) {
        // Posting defers the work until after layout, so measuredHeight is already known.
        view.post {
            val lp = view.layoutParams as ConstraintLayout.LayoutParams
            // For example, an info popup 400 px tall gets -(0.25 × 400) = -100 px. The cast
            // requires the parent to be a ConstraintLayout.
            lp.bottomMargin = -(percentMarginBottom * view.measuredHeight).toInt()
            // Reassigning the params requests a new layout so the margin takes effect.
            view.layoutParams = lp
            callback()
        }
    }
}
