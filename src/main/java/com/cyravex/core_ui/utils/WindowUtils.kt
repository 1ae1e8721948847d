package com.cyravex.core_ui.utils

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import timber.log.Timber

object WindowUtils {

    /**
     * Paints the status bar with [resourceColor]. Does nothing without an activity; a colour that
     * cannot be resolved is logged, not thrown.
     */
    fun changeColorStatusBar(activity: Activity?, @ColorRes resourceColor: Int) {
        activity?.window?.let { window ->
            try {
                // statusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(activity, resourceColor)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
