package com.cyravex.core_ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravex.core_ui.R
import eightbitlab.com.blurview.BlurView
import kotlin.Pair
import timber.log.Timber

/**
 * Loader is a custom loading screen.
 * Show and hide functions should be accessed using the Loader object
 */
object Loader {

    /**
     * Shows or hides a loader depending of a pair of boolean
     */
    fun showOrHide(rootView: ViewGroup, pairBoolean: Pair<Boolean, Boolean>) {
        // first selects show or hide; second is only the animated flag passed to show.
        if (pairBoolean.first) {
            show(rootView, pairBoolean.second)
        } else {
            hide(rootView)
        }
    }

    /**
     * Shows the loading screen animated if flag is true
     */
    fun show(rootView: ViewGroup, animated: Boolean = false) {
        try {
            // Only one loader is added per root; calling this again while one exists does nothing.
            rootView.findViewById<View>(R.id.loader) ?: run {
                val loaderView = LayoutInflater.from(rootView.context)
                    .inflate(R.layout.view_loader, rootView, false)

                if (animated) {
                    // Starting at zero alpha prevents a visible flash before the fade-in begins.
                    loaderView.alpha = 0f
                }
                rootView.run {
                    addView(loaderView)
                }

                val blurView: BlurView = loaderView.findViewById<BlurView>(R.id.blurView)!!

                // The blur is set up only after the loader is attached to rootView.
                blurView.setupBlur(rootView)

                if (animated) {
                    loaderView.animate().alpha(1f).setDuration(250L)
                }
            }
        } catch (e: Throwable) {
            // Failures are logged instead of thrown, so a missing view never crashes the caller.
            Timber.e(e)
        }
    }

    /**
     * Hides the loading screen animated
     */
    fun hide(view: ViewGroup) {
        try {
            // The loader fades out over 400ms and is removed only when the animation ends.
            view.findViewById<View>(R.id.loader)?.also { loader ->
                loader.animate()?.alpha(0f)?.setDuration(400L)
                    ?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            view.removeView(loader)
                        }
                    })
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }
}
