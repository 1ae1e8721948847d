package com.cyravex.core_ui.utils

import android.widget.Button
import android.widget.ImageButton

/**
 * Calls enable or disable according to boolean
 */
fun Button.enableOrDisable(shouldEnable: Boolean) {
    // Both branches set alpha along with isEnabled, so a disabled button always shows at 0.2 and
    // an enabled one at full opacity.
    if (shouldEnable) {
        enable()
    } else {
        disable()
    }
}

/**
 * Enables the button and makes sure the alpha is 1f
 */
fun Button.enable() {
    alpha = 1F
    isEnabled = true
}

/**
 * Disables the button and makes sure the alpha is 0.2f
 */
fun Button.disable() {
    alpha = 0.2F
    isEnabled = false
}

/**
 * Calls enable or disable according to boolean
 */
fun ImageButton.enableOrDisable(shouldEnable: Boolean) {
    // Same pairing as the Button version: alpha and isEnabled always change together.
    if (shouldEnable) {
        enable()
    } else {
        disable()
    }
}

/**
 * Enables the button and makes sure the alpha is 1f
 */
fun ImageButton.enable() {
    alpha = 1F
    isEnabled = true
}

/**
 * Disables the button and makes sure the alpha is 0.2f
 */
fun ImageButton.disable() {
    alpha = 0.2F
    isEnabled = false
}
