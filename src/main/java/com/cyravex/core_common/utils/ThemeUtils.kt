/*
 * String keys for the standard and christmas themes, kept by @Keep.
 */
package com.cyravex.core_common.utils

import androidx.annotation.Keep

@Keep
object ThemeUtils {
    const val THEME_STANDARD_KEY = "standard"
    const val THEME_CHRISTMAS_KEY = "christmas"
}
