package com.cyravex.core_ui.utils

import android.view.View

/**
 * VISIBLE when [isVisible] is true, GONE otherwise.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
