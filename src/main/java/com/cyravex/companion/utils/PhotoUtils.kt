/*
 * Produces a flash effect by adding a transparent white view to a layout and pinning it to all
 * four parent edges. Its alpha is animated up and back down, and the view is removed when the
 * fade-out ends.
 */
package com.cyravex.companion.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import timber.log.Timber

object PhotoUtils {
    // Shows a short white flash over the whole ConstraintLayout, then removes the overlay
    fun makeFlash(viewGroup: ViewGroup) {
        try {
            val flashView = View(viewGroup.context).apply {
                // A generated id is needed because the ConstraintSet connections are keyed by view
                // id.
                id = View.generateViewId()
                setBackgroundColor(Color.WHITE)
                alpha = 0F
            }

            (viewGroup ).addView(flashView)

            ConstraintSet().also {
                // The parent must be a ConstraintLayout. Otherwise this cast throws, the exception
                // is logged and no animation runs.
                it.clone(viewGroup as ConstraintLayout)
                it.connect(flashView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                it.connect(flashView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                it.connect(flashView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                it.connect(flashView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }.applyTo(viewGroup as ConstraintLayout)

            // The flash rises to full opacity in 20 ms and then fades over 300 ms; the two play
            // one after the other for 320 ms in total.
            val show = ObjectAnimator.ofFloat(flashView, View.ALPHA, 0F, 1F).setDuration(20)
            val hide = ObjectAnimator.ofFloat(flashView, View.ALPHA, 1F, 0F).setDuration(300)
            hide.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) { }
                // Removal waits for the fade-out to end, so each call adds its own overlay and
                // later discards it.
                override fun onAnimationEnd(animation: Animator) {
                    flashView.visibility = View.GONE
                    (viewGroup).removeView(flashView)
                }
                override fun onAnimationCancel(animation: Animator) { }
                override fun onAnimationStart(animation: Animator) { }
            })
            AnimatorSet().also {
                it.playSequentially(show, hide)
            }.start()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

}
