/*
 * Turns raw touch events into four swipe callbacks that subclasses override. onTouch feeds every
 * event into a GestureDetector. Its listener compares the fling's start and end points and picks
 * the dominant axis. A swipe fires only when both the distance and the velocity on that axis
 * exceed their thresholds.
 */
package com.cyravex.core_ui.utils

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import timber.log.Timber
import kotlin.math.abs

open class OnSwipeTouchListener(c: Context) : OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(c, GestureListener())

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(motionEvent)
    }

    private inner class GestureListener : SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true claims the gesture so the detector keeps receiving the events it
            // needs to report a fling.
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                // A missing start event throws here. The catch logs it and the fling is reported
                // as unhandled.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // The larger displacement decides the axis. For example, dx = 150 and dy = 40 with
                // vx = 300 is a right swipe, while dx = 80 fails the 100 px threshold.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Screen y grows downward, so a positive diffY is a downward swipe.
                    if (diffY > 0) {
                        onSwipeDown()
                    } else {
                        onSwipeUp()
                    }
                    result = true
                }

            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return result
        }
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeUp() {}

    open fun onSwipeDown() {}

    companion object {
        /**
         * Minimum travel in pixels and minimum fling speed in pixels per second, applied to the
         * dominant axis only.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
