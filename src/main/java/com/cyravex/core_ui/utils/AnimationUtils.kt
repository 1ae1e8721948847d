/*
 * Animates views in and out. slideAnimation computes start and end offsets from the view's window
 * position or the display size, runs a TranslateAnimation, makes the view visible when the
 * animation starts and sets it GONE when a hide ends. fadeIn raises alpha from 0 to 1 over one
 * second.
 */
package com.cyravex.core_ui.utils

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/**
 * Offsets are the origin coordinate plus the view's size. For a 200 px wide view at x = 100,
 * hiding LEFT slides from 0 to -300, so its right edge ends at the window's left edge.
 */
fun View.slideAnimation(direction: SlideDirection, type: VisibilityAction, duration : Long = 250L){
    val location = IntArray(2)
    this.getLocationInWindow(location)

    // For these four cases the view leaves toward, or enters from, the far edge of the screen, so
    // the display size replaces the view's position. For example, showing LEFT on a 1080 px screen
    // with a 200 px view starts at 1280.
    if ((type == VisibilityAction.HIDE && direction == SlideDirection.RIGHT) || (type == VisibilityAction.HIDE &&
                direction == SlideDirection.DOWN) || (type == VisibilityAction.SHOW && direction ==
                SlideDirection.LEFT) || (type == VisibilityAction.SHOW && direction == SlideDirection.UP))
    {
        val metrics = DisplayMetrics()
        val windowMetrics = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // If context.display is null, metrics stays at zero and the offset becomes just the view's
        // own width or height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.getRealMetrics(metrics)
            windowMetrics.currentWindowMetrics
        } else {
            windowMetrics.defaultDisplay.getMetrics(metrics)
        }
        location[0] = metrics.widthPixels
        location[1] = metrics.heightPixels
    }

    var fromX = 0F
    var toX = 0F
    var fromY = 0F
    var toY = 0F

    // Each branch moves along one axis only. HIDE always starts at 0 and SHOW always ends at 0,
    // which is the view's laid-out position.
    when (direction){
        SlideDirection.LEFT -> {
            // Slide to @width to the left side @toX
            fromX = if (type == VisibilityAction.HIDE) {
                0F
            } else {
                (location[0] + this.width).toFloat()
            }
            toX = if (type == VisibilityAction.HIDE) {
                (location[0] + this.width).toFloat() * -1
            } else {
                0F
            }
            fromY = 0F
            toY = 0F
        }

        SlideDirection.RIGHT -> {
            // Slide to @width to the right side @toX
            fromX = if (type == VisibilityAction.HIDE) {
                0F
            } else {
                (location[0] + this.width).toFloat() * -1
            }
            toX = if (type == VisibilityAction.HIDE) {
                (location[0] + this.width).toFloat()
            } else {
                0F
            }
            fromY = 0F
            toY = 0F
        }

        SlideDirection.UP -> {
            // Slide to the top of the window @toY
            fromX = 0F
            toX = 0F

            // Showing UP enters from below, starting one display height plus view height down.
            fromY = if (type == VisibilityAction.HIDE) {
                0F
            } else {
                (location[1] + this.height).toFloat()
            }

            toY = if (type == VisibilityAction.HIDE) {
                (location[1] + this.height).toFloat() * -1
            } else {
                0F
            }
        }

        SlideDirection.DOWN -> {
            // Slide to the bottom of the window @toY
            fromX = 0F
            toX = 0F

            // Showing DOWN enters from above, by the view's window y plus its height.
            fromY = if (type == VisibilityAction.HIDE) {
                0F
            } else {
                (location[1] + this.height).toFloat() * -1
            }

            toY = if (type == VisibilityAction.HIDE) {
                (location[1] + this.height).toFloat()
            } else {
                0F
            }
        }
    }

    // TranslateAnimation only moves where the view is drawn, relative to its layout position. Its
    // layout bounds never change.
    val slide = TranslateAnimation(fromX, toX,fromY, toY)
    slide.duration = duration
    slide.setAnimationListener(object : Animation.AnimationListener{
        override fun onAnimationStart(animation: Animation?) {
            // Setting VISIBLE at start lets a GONE view be shown by sliding it in.
            visibility = View.VISIBLE
        }
        override fun onAnimationEnd(animation: Animation?) {
            // Without fillAfter the view is drawn back at its layout spot when the animation ends,
            // so a hide must set GONE to keep it off screen.
            if (type == VisibilityAction.HIDE) {
                visibility = View.GONE
            }
        }
        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
    startAnimation(slide)
}

/**
 * Alpha is set to 0 before the view turns visible, so it never flashes at full opacity. The
 * animator starts by itself, and the listener is attached to this view's animator.
 */
fun View.fadeIn(animatorListener: AnimatorListenerAdapter) {
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(1000)
        .setListener(animatorListener)
}
